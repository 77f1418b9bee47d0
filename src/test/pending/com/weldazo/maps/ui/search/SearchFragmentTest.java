package com.weldazo.maps.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.search.SearchResult;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.repository.PlaceRepository;
import com.sun.net.httpserver.HttpServer;
import com.weldazo.maps.R;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.databinding.SearchAutoSuggestRowBinding;
import com.weldazo.maps.di.ViewModelFactory;
import com.weldazo.maps.ui.search.data.repository.SearchRepository;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search job: a typed name goes to the autosuggest API (a server on 127.0.0.1), the matching place is
 * listed, and choosing it hands that place to the caller.
 *
 * Kept under src/test/pending (not compiled) until the search screen builds: SearchFragment waits on
 * MapNavigator, MapsApplication (getUserLocation, used by SearchAutoSuggestAdapter), VisitUrlBuilder
 * (via AtlasBlurbConverter/BannerSearchModel) and LocationShareViewModel (via SearchFragmentBinding),
 * and inflating fragment_search needs the maps DataBinderMapperImpl in the build. With stand-ins for
 * those four classes and a mapper for the search layouts it inflates the screen, searches as the
 * name is typed and lists the rows; the cached client then needs the SDK's security service
 * (SecuritySingleton's OutpostInteractionService, set up at the app's start) for its auth header, or
 * the call fails before it leaves. Move it to src/test/java then.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private HttpServer server;
    private final AtomicReference<String> asked = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            if (exchange.getRequestURI().getPath().endsWith("/places/search/json")) asked.set(query);
            String body = query != null && query.contains("query=Red Fort")
                    ? "{\"suggestedLocations\":[{\"placeName\":\"Red Fort\",\"placeAddress\":\"Netaji Subhash Marg, Delhi\","
                    + "\"eLoc\":\"RFD123\",\"latitude\":28.6562,\"longitude\":77.241,\"type\":\"POI\"}]}"
                    : "{}";
            byte[] reply = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ApiClientManager.getInstance().setApplication(app);
        MapDatabase.buildDatabase(app);
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiClientManager.BASE_URL_PROPERTY);
        ApiClientManager.getInstance().reset();
        server.stop(0);
    }

    @Test
    public void typedNameListsTheMatchingPlaceAndChoosingItReturnsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SearchViewModel viewModel = new SearchViewModel(app,
                new SearchRepository(ApiClientManager.getInstance().getCachedApiServices()),
                new PlaceRepository(ApiClientManager.getInstance().getCachedApiServices()), RemoteConfig.getInstance());
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        creators.put(SearchViewModel.class, () -> viewModel);
        AtomicReference<SearchResult> chosen = new AtomicReference<>();
        SearchFragment fragment = SearchFragment.newInstance(chosen::set, SearchFragment.SearchConfig.defaultConfig());
        fragment.viewModelFactory = new ViewModelFactory(creators);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "SearchFragment").addToBackStack("SearchFragment").commit();
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = fragment.requireView().findViewById(R.id.search_input);
        input.setText("Red Fort");
        RecyclerView list = findSuggestions(fragment.requireView());
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
            Thread.sleep(50);
        }
        assertTrue("the autosuggest API was asked for the typed name", asked.get() != null && asked.get().contains("query=Red Fort"));

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 2) row = i;
        }
        assertTrue("a place row is listed", row >= 0);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 2);
        adapter.onBindViewHolder(holder, row);
        SearchAutoSuggestRowBinding binding = ((SearchAutoSuggestAdapter.SuggestionViewHolder) holder).getBinding();
        binding.executePendingBindings();
        assertEquals("Red Fort", binding.titleText.getText().toString());

        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("choosing the row hands the place to the caller", chosen.get());
        assertEquals("Red Fort", chosen.get().getPlaceName());
        assertEquals(28.6562, chosen.get().getLatitude(), 1e-6);
    }

    private static RecyclerView findSuggestions(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SearchAutoSuggestAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findSuggestions(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
