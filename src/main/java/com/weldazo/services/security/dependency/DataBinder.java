package com.weldazo.services.security.dependency;

import java.io.Serializable;

/**
 * An interface that serves as a way to serialize or deserialize models into json.
 */
public interface DataBinder {

    /**
     * Serialize the passed model to a json representation.
     * @param modelToSerialize The model that needs to be serialized.
     * @param <T> Defines the type of model that can be serialized. Note that it has to adhere to the Serializable contract.
     * @return a json String representing the passed model.
     */
    <T extends Serializable> String serialize(T modelToSerialize);

    /**
     * Deserialize the passed json string to an instance of the model defined by the <T> generic model.
     * @param json the json string that is going to be deserialized.
     * @param modelType the type of model that the json string represents. Must extend Serializable.
     * @param <T> the modelType that this function needs to return.
     * @return an instance of the modelType defined by <T> that represents the json.
     */
    <T extends Serializable> T deserialize(String json, Class<T> modelType);

}
