package com.valnenex.recycler.http.bean;

/**
 * Reply of recycling/app/addFeedback (submit a question): only the code and message are read.
 */
public class FeedBackInfo extends BaseInfo {
}
