// Stand-in for the gun mod's gun.
package com.vicmatskiv.obviren.item;

public class GunItem {
}
