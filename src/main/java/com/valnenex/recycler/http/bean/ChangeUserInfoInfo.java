package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/updateUserData and updateUserPhoto (change name, sex or avatar): only the code and message are read.
 */
public class ChangeUserInfoInfo extends BaseInfo {
}
