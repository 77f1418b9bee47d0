/*
 * Shows a dialog that either creates a saved list or edits the name and public/private setting of
 * an existing one. The static factories pack arguments into a Bundle. onCreate unpacks them into
 * fields, onViewCreated binds the views, and onClick routes every tap by view id. In create mode,
 * submitCreateList observes the view model's request, fades a progress layer, slides in a message
 * 400 ms later and dismisses 2 s after the slide ends. In edit mode the result goes straight to
 * the ResultListener, which callers supply through setResultListener.
 */
package com.weldazo.maps.ui.fragments;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.userlist.CreateListResult;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.MapUtils2;

/**
 * Implements OnClickListener itself, so the single onClick method handles the buttons, the privacy
 * dropdown and both privacy options.
 */
public class CreateListFragment extends DialogFragment implements View.OnClickListener, InjectionMarker {

    /**
     * Injected field that must be filled before onCreate, because onCreate passes it to
     * ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SavedItemsViewModel viewModel;

    private View progressLayout, messageLayout;
    private ImageView messageIcon;
    private TextView messageText;
    /**
     * Both fields are bound to R.id.name_edit_text, so hiding nameEditTextHidden hides the same
     * name field.
     */
    private EditText nameEditText, nameEditTextHidden;
    private Button cancelButton, createButton;
    private ImageView privacyImage;
    private TextView privacyText, privacyLabel;
    private RelativeLayout privateLayout, publicLayout;
    private LinearLayout dropDownLayout, publicPrivateView, buttonsContainer;
    /**
     * Written only by setPrivacy. In create mode they stay null until the user picks an option,
     * and the layout's own defaults are shown meanwhile.
     */
    private String privacyValue;
    private Drawable privacyDrawable;
    private String userId;



    private Context context;

    private ResultListener listener;

    /**
     * isPublic is the starting privacy from the arguments and only seeds setPrivacy in edit mode.
     * isPublicSelected is the current choice that gets submitted; it defaults to true, so a new
     * list is public unless the user picks private.
     */
    private boolean isCreateList = true, isPublic, isPublicSelected = true, isSavePlace = false;

    /**
     * placeName defaults to "" so a create from newInstanceForUser still sends a non-null place
     * name.
     */
    private String placeName = "", listName, listId;

    /**
     * Stays 0 for both coordinates unless newPlaceInstance supplied them.
     */
    private Double latitude = 0d, longitude = 0d;

    private String eloc = "";

    /**
     * Not used for display; both are only echoed back through onListUpdated so the caller can
     * locate the edited row.
     */
    private int adapterPosition, position;


    /**
     * Each call registers a new observer with this fragment as lifecycle owner. LOADING fades in
     * the progress layer. Both API_ERROR and API_SUCCESS schedule the sliding message, which in
     * turn schedules the dismiss. Success also reports the new list to the listener, stamped with
     * the current time in milliseconds as a string.
     */
    private void submitCreateList(String name, boolean isPublic, String placeName, Double latitude, Double longitude, String eloc, Boolean isSavePlace) {
        viewModel.createPlaceList(name, isPublic, placeName, latitude, longitude, eloc, isSavePlace).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    showProgress();
                    break;
                case API_ERROR:
                    scheduleMessage(false, resource.message);
                    break;
                case API_SUCCESS:
                    // The message is only scheduled here, so the listener below runs about 400 ms
                    // before the message becomes visible.
                    scheduleMessage(true, getString(R.string.list_created_successfully));
                    if(listener !=null ) {
                        CreateListResult result = new CreateListResult();
                        // On success resource.message carries the new list id, while on API_ERROR
                        // the same field carries the message text shown to the user.
                        result.setListId(resource.message);
                        result.setListName(name);
                        result.setTime(String.valueOf(System.currentTimeMillis()));
                        listener.onListCreated(result, isPublic);
                    }
                    break;
                default:
                    break;
            }

        });

    }

    /**
     * Posts to the calling thread's looper. It is invoked from onAnimationEnd, so the dialog
     * closes 2000 ms after the message finishes sliding in.
     */
    private void scheduleDismiss() {
        new Handler().postDelayed(() -> {
            dismissSafely();
        }, 2000);
    }

    /**
     * The 400 ms delay gives the 200 ms progress fade-in time to complete before it is faded out
     * and replaced by the message.
     */
    private void scheduleMessage(boolean isSuccess, String message) {
        new Handler().postDelayed(() -> {
            finishProgress(isSuccess, message);
        }, 400);
    }

    /**
     * dismissAllowingStateLoss does not throw if the host state was saved during the delays above,
     * which a plain dismiss would.
     */
    private void dismissSafely() {
        dismissAllowingStateLoss();
    }

    /**
     * Fades the progress layer out while the message slides in, so the two animations overlap.
     */
    private void finishProgress(boolean isSuccess, String message) {
        progressLayout.animate().alpha(0f).setDuration(200).start();
        showMessage(isSuccess, message);
    }


    /**
     * factory for editing a list
     *
     * @param name            list name
     * @param id              list id
     * @param uId             user id
     * @param isPublic        privacy status
     * @param adapterPosition adapter position
     * @param position        list position
     * @param isCreateList    true/ false
     */
    public static CreateListFragment newEditInstance(String name, String id, String uId, boolean isPublic, int adapterPosition, int position, boolean isCreateList) {

        Bundle args = new Bundle();
        args.putString("user_id", uId);
        args.putString("list_name", name);
        args.putString("list_id", id);
        args.putBoolean("is_public", isPublic);
        args.putInt("adapter_position", adapterPosition);
        args.putInt("position", position);
        args.putBoolean("is_create_list", isCreateList);
        CreateListFragment fragment = new CreateListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only the user id and mode are set, so every place and edit field keeps its default.
     */
    public static CreateListFragment newInstanceForUser(String userId, boolean isCreate) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putBoolean("is_create_list", isCreate);
        CreateListFragment fragment = new CreateListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * latitude, longitude and isSavePlace must not be null, because putDouble and putBoolean unbox
     * them.
     */
    public static CreateListFragment newPlaceInstance(String userId, boolean isCreate, String name, Double latitude, Double longitude, String eLoc, Boolean isSavePlace) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putBoolean("is_create_list", isCreate);
        args.putString("place_name", name);
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        args.putString("eloc", eLoc);
        args.putBoolean("is_save_place", isSavePlace);
        CreateListFragment fragment = new CreateListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Both branches collapse the public/private picker back to the dropdown and show the chosen
     * label and icon. They also record the choice in isPublicSelected, the value that onClick
     * submits or reports.
     */
    private void setPrivacy(boolean isPublic){

        if(isPublic){

            dropDownLayout.setVisibility(View.VISIBLE);
            publicPrivateView.setVisibility(View.GONE);
            privacyValue = getString(R.string.public_text);
            privacyDrawable  = getResources().getDrawable(R.drawable.ic_my_saves_user_list_public);
            privacyText.setText(privacyValue);
            privacyImage.setImageDrawable(privacyDrawable);
            isPublicSelected=true;


        }
        else{
            dropDownLayout.setVisibility(View.VISIBLE);
            publicPrivateView.setVisibility(View.GONE);
            privacyValue = getString(R.string.private_text);
            privacyDrawable  = getResources().getDrawable(R.drawable.ic_my_saves_user_list_locked);
            privacyText.setText(privacyValue);
            privacyImage.setImageDrawable(privacyDrawable);
            isPublicSelected=false;

        }

    }

    /**
     * Places the message layout one full height above its position, then animates translationY to
     * 0 over 500 ms so it slides down. Every message that reaches the end of this animation
     * schedules the dismiss, including the no-network message from onClick, so any message closes
     * the dialog.
     */
    private void showMessage(boolean isSuccess, String message) {
        messageLayout.setTranslationY(-messageLayout.getHeight());
        messageIcon.setImageResource(isSuccess ? R.drawable.ic_check_circle_light_green_500_36dp :
                R.drawable.ic_warning_light_blue_300_36dp);
        messageText.setText(message);
        messageLayout.setVisibility(View.VISIBLE);
        messageLayout.animate().translationY(0).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

    }

    private void showProgress() {
        progressLayout.animate().alpha(1f).setDuration(200).start();
    }



    /**
     * Keeps the host context for the Toast and the network check in onClick.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    /**
     * Taps are told apart by comparing view ids against the views bound in onViewCreated.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == cancelButton.getId())
            dismiss();
        else if (view.getId() == createButton.getId()) {
            // The name is trimmed before the check, so an input such as "   " has length 0 and is
            // rejected with a Toast.
            if (nameEditText.getText().toString().trim().length() == 0) {
                Toast.makeText(context, context.getString(R.string.please_enter_list_name), Toast.LENGTH_SHORT).show();
                return;
            }
            // Without a network the dialog shows the failure message, and that message's animation
            // then closes the dialog.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                showMessage(false, getString(R.string.internet_not_available));
                return;
            }
            // The cast requires the host activity to be a BaseActivity, otherwise it throws
            // ClassCastException.
            if (isCreateList ) {
                ((BaseActivity) getActivity()).hideKeyboard(nameEditText);

                submitCreateList(nameEditText.getText().toString().trim(), isPublicSelected, placeName, latitude, longitude, eloc,  isSavePlace);
                // Hides the form, including the name field through its duplicate reference, so
                // only the progress layer and later the message remain visible.
                nameEditTextHidden.setVisibility(View.GONE);
                dropDownLayout.setVisibility(View.GONE);
                publicPrivateView.setVisibility(View.GONE);
                buttonsContainer.setVisibility(View.GONE);
                privacyLabel.setVisibility(View.GONE);
                // The LOADING status also calls showProgress; both animate alpha to 1, so the
                // repeat has no extra effect.
                showProgress();
            } else {
                // Edit mode makes no network call and only reports the trimmed name and choice
                // back. Unlike the create path, it calls the listener without a null check, so
                // setResultListener must be called first.
                listener.onListUpdated(nameEditText.getText().toString().trim(), position,adapterPosition, isPublicSelected,listId);
                dismiss();
            }

        }
        else if(view.getId() == dropDownLayout.getId()){
            dropDownLayout.setVisibility(View.GONE);
            publicPrivateView.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
        else if(view.getId() == publicLayout.getId()){
            setPrivacy(true);
        }
        else if(view.getId() == privateLayout.getId()){
            setPrivacy(false);
        }

    }

    /**
     * The view model is scoped to this fragment. The dialog guard skips requestFeature when no
     * dialog exists yet; onCreateDialog requests the same feature.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel.class);

        if (getArguments() != null) {
            Bundle args = getArguments();
            userId = args.getString("user_id");
            // getBoolean returns false for a missing key, but every factory above puts
            // is_create_list.
            isCreateList = args.getBoolean("is_create_list");
            // The containsKey checks leave field defaults in place for arguments that a factory
            // did not put. For example, placeName stays "" and latitude stays 0 for
            // newInstanceForUser.
            if (args.containsKey("list_name"))
                listName = args.getString("list_name");
            if (args.containsKey("list_id"))
                listId = args.getString("list_id");
            if (args.containsKey("is_public"))
                isPublic = args.getBoolean("is_public");
            if (args.containsKey("adapter_position"))
                adapterPosition = args.getInt("adapter_position");
            if (args.containsKey("position"))
                position = args.getInt("position");
            if (args.containsKey("place_name"))
                placeName = args.getString("place_name");
            if (args.containsKey("latitude"))
                latitude = args.getDouble("latitude");
            if (args.containsKey("longitude"))
                longitude = args.getDouble("longitude");
            if (args.containsKey("eloc"))
                eloc = args.getString("eloc");
            if (args.containsKey("is_save_place"))
                isSavePlace = args.getBoolean("is_save_place");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside do not close the dialog, so a running request still gets to show its
        // message and dismiss itself.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is dereferenced without a check, so this assumes the fragment is shown as a
        // dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return inflater.inflate(R.layout.dialog_add_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            // Sets the window to full width with a fixed height taken from a dimension resource.
            int height = getResources().getDimensionPixelSize(R.dimen.create_list_dialog_height);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressLayout = view.findViewById(R.id.progress_layout);
        TextView heading = view.findViewById(R.id.text_view_heading);
        messageLayout = view.findViewById(R.id.msg_layout);
        messageIcon = view.findViewById(R.id.msg_iv);
        messageText = view.findViewById(R.id.msg_txt);
        nameEditText = view.findViewById(R.id.name_edit_text);
        cancelButton = view.findViewById(R.id.btn_cancel);
        createButton = view.findViewById(R.id.btn_create);
        privacyImage = view.findViewById(R.id.privacy_image);
        privacyText = view.findViewById(R.id.privacy_text);
        publicLayout = view.findViewById(R.id.privacy_public_layout);
        privateLayout = view.findViewById(R.id.privacy_private_layout);
        dropDownLayout = view.findViewById(R.id.drop_down_layout);
        publicPrivateView = view.findViewById(R.id.public_private_view);
        buttonsContainer = view.findViewById(R.id.container_buttons);
        // This is the same id as nameEditText, so both fields refer to one view.
        nameEditTextHidden = view.findViewById(R.id.name_edit_text);
        privacyLabel = view.findViewById(R.id.privacy);

        dropDownLayout.setVisibility(View.VISIBLE);



        // Filters what can be typed into the name, using the filter class from MapUtils2.
        InputFilter[] filter = new InputFilter[]{new MapUtils2.SpecialCharInputFilter()};
        nameEditText.setFilters(filter);

        createButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        publicLayout.setOnClickListener(this);
        privateLayout.setOnClickListener(this);
        dropDownLayout.setOnClickListener(this);

        if (isCreateList) {
            heading.setText(getContext().getText(R.string.create_list));
        } else {
            heading.setText(getContext().getText(R.string.edit_list));

        }

        // Edit mode pre-fills the privacy and name. Because setPrivacy also sets isPublicSelected,
        // saving an untouched edit reports the original privacy.
        if(!isCreateList){
            if(isPublic)
                setPrivacy(true);
            else
                setPrivacy(false);
            nameEditText.setText(listName);
        }
    }

    /**
     * In edit mode this must be set before Create is tapped; the create path checks for null
     * instead.
     */
    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * onListUpdated reports edit-mode saves with no network call. onListCreated reports a
     * successful create with the list id from the response.
     */
    public interface ResultListener {

        void onListUpdated(String listName, int position,int adapterPosition, boolean isPublic, String listId);

        void onListCreated(CreateListResult createListResult, boolean isPublic);
    }
}
