package com.pelvano.wangpay.bean;

/**
 * An image captcha: the picture to show and the token to send back with the typed code.
 */
public class ImageCaptcha {
    String imageCaptchaUrl;

    String imageCaptchaToken;

    public String getImageCaptchaUrl() {
        return imageCaptchaUrl;
    }

    public String getImageCaptchaToken() {
        return imageCaptchaToken;
    }
}
