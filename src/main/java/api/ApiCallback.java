/*
 * Request callback for the common retrofit helpers, with every result typed as Object.
 */
package api;

import stark.common.basic.retrofit.IReqRetCallback;

public interface ApiCallback extends IReqRetCallback<Object> {
}
