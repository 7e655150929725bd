// Stand-in for the QQ open SDK's IUiListener: the share result callback (the app passes none).
package com.tencent.tauth;

public interface IUiListener {
}
