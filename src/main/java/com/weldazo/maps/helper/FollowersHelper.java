package com.weldazo.maps.helper;

import android.content.Context;
import android.text.TextUtils;

import com.galvivio.app.base.utils.AppExecutors;
import com.galvivio.app.module.http.UserRepository;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.db.user.UserData;
import com.galvivio.app.module.http.model.userfollowers.FollowersFollowingResAll;
import com.galvivio.app.module.http.model.userfollowers.UserFollowerFollowing;
import com.galvivio.app.module.http.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * FollowersHelper
 * <p>
 * Fetches the current user's followers and followings and stores them in the local database.
 */
public class FollowersHelper {
    /**
     * Created on the first getInstance call. Creation is not synchronised.
     */
    private static FollowersHelper instance;

    /**
     * Set after the first response of a switch, when it saved a list, so that the second list is
     * added to the first.
     */
    private boolean appendNextSave;

    /**
     * Private constructor.
     */
    private FollowersHelper() {

    }

    public void init(Context context) {

    }

    private void followUser(String myUserId, String receiverUserId, boolean followValue, boolean isPerformSwitch, FollowCompletionListener followCompletionListener) {
        executeFollowRequest(myUserId, receiverUserId, followValue, isPerformSwitch, followCompletionListener);
    }


    /**
     * If instance does not exist create one else return the current one.
     *
     * @return followers helper instance
     */
    public static FollowersHelper getInstance() {
        if (instance == null)
            instance = new FollowersHelper();
        return instance;
    }

    /**
     * Only a body whose response code is 201 gets saved. Failures and other codes still go on to
     * the switch or the completion listener.
     */
    private void executeFollowRequest(String myUserId, String receiverUserId, boolean followValue, boolean isPerformSwitch, FollowCompletionListener followCompletionListener) {
        UserRepository.getInstance2().fetchFollowers(myUserId, receiverUserId, followValue).enqueue(new Callback<FollowersFollowingResAll>() {
            @Override
            public void onResponse(Call<FollowersFollowingResAll> call, Response<FollowersFollowingResAll> response) {
                boolean saved = false;
                if (response != null && response.body() != null && response.body().getResponse() == 201) {
                    saved = saveFollowers(response.body().getData(), followTypeOf(followValue));
                }
                appendNextSave = isPerformSwitch && saved;
                // A switch asks for the opposite list next with switching off. The listener then
                // fires once, after the second request.
                if (isPerformSwitch) {
                    followCurrentUser(!followValue, false, followCompletionListener);
                } else if (followCompletionListener != null) {
                    followCompletionListener.onComplete();
                }
            }

            @Override
            public void onFailure(Call<FollowersFollowingResAll> call, Throwable t) {
                appendNextSave = false;
                if (isPerformSwitch) {
                    followCurrentUser(!followValue, false, followCompletionListener);
                } else if (followCompletionListener != null) {
                    followCompletionListener.onComplete();
                }
            }
        });
    }

    /**
     * Deletes every stored user before inserting. The second list of a switch is added to the
     * first instead (see appendNextSave).
     */
    private static void replaceFollowersInDb(ArrayList followersDataList){
        MapDatabase.getDatabase().getUserDao().deleteAll();
        MapDatabase.getDatabase().getUserDao().insertAll(followersDataList);
    }

    public void followCurrentUser(boolean followValue, boolean isPerformSwitch, FollowCompletionListener followCompletionListener) {
        // With no profile nothing is sent, and the completion listener is never called.
        if(AppPreferences.getInstance().getUserProfile() != null)
            FollowersHelper.getInstance().followUser(AppPreferences.getInstance().getUserProfile().getUserId(), null, followValue, isPerformSwitch, followCompletionListener);
    }

    /**
     * followType 1 or 2 sets one of the two flags passed to UserData. Entries without a username
     * are skipped. A null or empty list leaves the database untouched and returns false.
     */
    boolean saveFollowers(List<UserFollowerFollowing> dataBeanList, int followType) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            ArrayList<UserData> followersDataList = new ArrayList<>();
            for (int i = 0; i < dataBeanList.size(); i++) {
                // Save Incoming Data as Follower Item.
                UserFollowerFollowing dataItem = dataBeanList.get(i);
                Timber.d("Saving Data... Name=" + dataItem.getName() + " | Id=" + dataItem.getId() + " | Username=" + dataItem.getUsername());
                if (!TextUtils.isEmpty(dataItem.getUsername())) {
                    UserData userData = new UserData(
                            0L, dataItem.getName(), dataItem.getUsername(), dataItem.getId(), dataItem.getEmail(),
                            dataItem.getSince(), dataItem.getPhoto(), dataItem.getLocation(), dataItem.getPhone(),
                            (followType == 2), (followType == 1), true
                    );
                    followersDataList.add(userData);
                }
            }
            try {
                // Database work goes to the background executor. If submission fails, the error is
                // printed and the save is dropped.
                boolean append = appendNextSave;
                AppExecutors.getInstance().getBackgroundExecutor().execute(() -> {
                    if (append) MapDatabase.getDatabase().getUserDao().insertAll(followersDataList);
                    else replaceFollowersInDb(followersDataList);
                });
            } catch (Exception e){
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    public interface FollowCompletionListener {
       void onComplete();;
    }

    private int followTypeOf(boolean followValue) {
        // true maps to 1 and false to 2, matching the flags in saveFollowers.
        return followValue ? 1 : 2;
    }

}
