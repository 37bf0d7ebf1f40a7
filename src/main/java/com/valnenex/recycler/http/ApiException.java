/*
 * A checked exception that carries only a message string.
 */
package com.valnenex.recycler.http;

public class ApiException extends Exception{

    public ApiException(String msg){
        super(msg);
    }
}
