/*
 * Binds a menu item click to a public method, named at construction, that takes one MenuItem, and
 * calls it by reflection on the target object at each click.
 */
package app.core;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

    public static final Class[] PARAM_TYPES = { MenuItem.class };
    public final Object target;
    public final Method method;

    public MenuItemClickHandler(String methodName, Object target) {
            this.target = target;
            Class<?> c = target.getClass();

            try {
                // getMethod sees only public methods, inherited ones included; a miss becomes an
                // InflateException that carries the cause.
                this.method = c.getMethod(methodName, PARAM_TYPES);
            } catch (Exception e) {
                InflateException ex = new InflateException("Couldn't resolve menu item onClick handler " + methodName
                        + " in class " + c.getName());
                ex.initCause(e);
                throw ex;
            }
        }

        @Override
        public final boolean onMenuItemClick(MenuItem item) {
            try {
                // A boolean return is passed on as the handled result; any other return type
                // reports true.
                if (method.getReturnType() == Boolean.TYPE) {
                    return ((Boolean) method.invoke(target, item)).booleanValue();
                } else {
                    method.invoke(target, item);
                    return true;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
