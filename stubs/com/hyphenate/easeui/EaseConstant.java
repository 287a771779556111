// Small in-process replacement for the absent Hyphenate chat UI kit (EaseUI): base of the app's
// own constants class (db.Constant); no member of it is used.
package com.hyphenate.easeui;

public class EaseConstant {
}
