// Stand-in for App Inventor's runtime Component: a screen, or a thing on it.
package com.google.appinventor.components.runtime;

public interface Component {
}
