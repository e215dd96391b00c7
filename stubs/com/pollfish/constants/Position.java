// Stand-in for the Pollfish SDK's Position (ad service: plain stand-in): where the survey indicator sits.
package com.pollfish.constants;

public enum Position {
	BOTTOM_RIGHT
}
