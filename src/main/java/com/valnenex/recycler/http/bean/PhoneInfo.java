package com.valnenex.recycler.http.bean;

/**
 * One phone model as the catalogue, the search and the activity send it; bId is its brand id.
 */
public class PhoneInfo {
    private String id;
    private String name;
    private String photo;
    private String bId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBId() {
        return bId;
    }

    public void setBId(String bId) {
        this.bId = bId;
    }
}
