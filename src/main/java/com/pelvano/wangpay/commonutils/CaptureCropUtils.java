/*
 * Maps the on-screen scan frame into camera-resolution coordinates for cropping the camera image.
 */
package com.pelvano.wangpay.commonutils;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.pelvano.wangpay.zxing.camera.CameraManager;

public class CaptureCropUtils {


    /**
     * 裁剪区域
     * 由于布局的原因，其中 y 坐标需要去掉导航栏的高度
     * cameraManager 是 zxing 中的类
     * 通过获取相机的分辨率。根据相机的分辨率也屏幕分辨率的比例，来计算扫描框在相机分辨率上的坐标。
     */
    public static Rect cropRect(CameraManager cameraManager, ViewGroup ll_scan_rect, ViewGroup ll_scan_bg, int tv_title_h) {

        // Resolution x and y are swapped, treating the camera frame as rotated to portrait; each
        // view measure is scaled by camera size over background size.
        int width = cameraManager.getCameraResolution().y;
        int height = cameraManager.getCameraResolution().x;
        int[] location = new int[2];
        ll_scan_rect.getLocationInWindow(location);
        int x = location[0];
        int y = location[1] - tv_title_h;
        int w = ll_scan_rect.getWidth();
        int h = ll_scan_rect.getHeight();
        int bg_w = ll_scan_bg.getWidth();
        int bg_h = ll_scan_bg.getHeight();
        // Multiplying before dividing keeps integer precision: x 120 and width 480 on a 720-wide
        // background with camera width 1080 give nx 180 and nw 720.
        int a = (x * width);
        int nx = a / bg_w;
        int b = (y * height);
        int ny = b / bg_h;

        int c = (w * width);
        int nw = c / bg_w;

        int d = (h * height);
        int nh = d / bg_h;
        return new Rect(nx, ny, nx + nw, ny + nh);

    }

}
