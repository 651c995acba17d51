// Stand-in for a Razorpay checkout internal that no served version has: the owner that
// ViewLayoutListener tells of each layout pass.
package com.razorpay;

interface MagicJsHost {
    void checkContentView();
}
