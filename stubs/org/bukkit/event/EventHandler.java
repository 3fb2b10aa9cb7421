// Stand-in for Bukkit's EventHandler.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	/**
	 * Required here; Bukkit defaults to NORMAL.
	 */
	EventPriority priority();
	boolean ignoreCancelled() default false;
}
