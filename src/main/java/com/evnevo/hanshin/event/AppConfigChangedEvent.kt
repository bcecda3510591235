/*
 * Holds a single mutable ImageConfig.Key and has no logic of its own.
 */
package com.evnevo.hanshin.event

import com.evnevo.hanshin.widget.ImageConfig

class AppConfigChangedEvent(var key: ImageConfig.Key)
