/*
 * Empty abstract root that implements Serializable, so every model extending it can be serialized.
 */
package com.calneto.mobile.model.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

}
