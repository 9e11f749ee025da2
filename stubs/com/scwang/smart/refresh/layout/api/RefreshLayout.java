// Stand-in for the smart refresh library's layout interface, as its listeners are handed it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
