/*
 * An empty abstract base class with no members.
 */
package com.pelremex.liberty.app.ui.widgets.common;

abstract public class AbstractCommonWidget {

}
