// Small in-process replacement for the absent Hyphenate chat UI kit (EaseUI): the kit's contact list
// view; the app only names the class (widget.CustomEaseContactList's log tag).
package com.hyphenate.easeui.widget;

public class EaseContactList {
}
