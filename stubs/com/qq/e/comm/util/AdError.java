// Stand-in for the ad SDK's error, which no registry serves; MainActivity reads nothing from it.
package com.qq.e.comm.util;

public class AdError {
}
