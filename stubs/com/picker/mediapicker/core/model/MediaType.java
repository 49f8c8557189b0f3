// Stand-in for com.picker.mediapicker.core.model.MediaType (media picker library, not served
// here): what a pick may return.
package com.picker.mediapicker.core.model;

public enum MediaType {
    IMAGE,
    VIDEO,
    IMAGE_AND_VIDEO
}
