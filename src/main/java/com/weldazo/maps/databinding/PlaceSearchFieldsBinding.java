/*
 * Abstract binding for a form of paired edit texts and clear icons plus an included app bar
 * binding. It has two bindable variables: a details object and a position. Subclasses supply every
 * view through the constructor and implement the two setters. The protected mDetails and mPosition
 * fields are available to those subclasses.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceSearchFieldsBinding extends ViewDataBinding {

    @NonNull
    public final EditText extraEdit;
    @NonNull
    public final ImageView extraClear;
    @NonNull
    public final EditText notesEdit;
    @NonNull
    public final ImageView notesClear;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchClear;
    @NonNull
    public final EditText nearbyEdit;
    @NonNull
    public final ImageView nearbyClear;
    @NonNull
    public final EditText landmarkEdit;
    @NonNull
    public final ImageView landmarkClear;
    @NonNull
    public final EditText viaEdit;
    @NonNull
    public final ImageView viaClear;
    @NonNull
    public final EditText destinationEdit;
    @NonNull
    public final ImageView destinationClear;
    @NonNull
    public final EditText sourceEdit;
    @NonNull
    public final ImageView sourceClear;
    @NonNull
    public final CommonAppBarBinding includedHeader;
    /**
     * Both fields start null, and the setters accept null, so any code reading them must handle a
     * missing details object or position.
     */
    protected com.galvivio.app.module.http.model.place.GeneralDetails mDetails;
    protected Integer mPosition;

    /**
     * The included header binding comes first, then each edit text precedes its clear icon,
     * running from source to extra. The field declarations list them in reverse, so match this
     * parameter list, not the fields.
     */
    protected PlaceSearchFieldsBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.weldazo.maps.databinding.CommonAppBarBinding includedHeader
        , @NonNull EditText sourceEdit
        , @NonNull ImageView sourceClear
        , @NonNull EditText destinationEdit
        , @NonNull ImageView destinationClear
        , @NonNull EditText viaEdit
        , @NonNull ImageView viaClear
        , @NonNull EditText landmarkEdit
        , @NonNull ImageView landmarkClear
        , @NonNull EditText nearbyEdit
        , @NonNull ImageView nearbyClear
        , @NonNull EditText searchEdit
        , @NonNull ImageView searchClear
        , @NonNull EditText notesEdit
        , @NonNull ImageView notesClear
        , @NonNull EditText extraEdit
        , @NonNull ImageView extraClear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraEdit = extraEdit;
        this.extraClear = extraClear;
        this.notesEdit = notesEdit;
        this.notesClear = notesClear;
        this.searchEdit = searchEdit;
        this.searchClear = searchClear;
        this.nearbyEdit = nearbyEdit;
        this.nearbyClear = nearbyClear;
        this.landmarkEdit = landmarkEdit;
        this.landmarkClear = landmarkClear;
        this.viaEdit = viaEdit;
        this.viaClear = viaClear;
        this.destinationEdit = destinationEdit;
        this.destinationClear = destinationClear;
        this.sourceEdit = sourceEdit;
        this.sourceClear = sourceClear;
        this.includedHeader = includedHeader;
    }

    /**
     * Declared nullable, so implementations must accept a null details object.
     */
    public abstract void setDetails(@Nullable com.galvivio.app.module.http.model.place.GeneralDetails details);

    public abstract void setPosition(@Nullable Integer position);

}
