// Host stand-in: body poses.
package net.minecraft.world.entity;

public enum Pose { STANDING, SWIMMING }
