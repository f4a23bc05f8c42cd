/*
 * Info panel for Rollenpapiere that reuses the Bogenpapiere info panel unchanged; both
 * constructors only pass through to it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

/**
 * Rollenpapiere - Info
 */
public class MaterialbaumRollenpapiere2Panel extends beltavia.kalkulation.dialoge.MaterialbaumBogenpapiere2Panel {
/**
 * MaterialbaumBogenpapiere2Panel constructor comment.
 */
public MaterialbaumRollenpapiere2Panel() {
	super();
}
/**
 * MaterialbaumBogenpapiere2Panel constructor comment.
 */
public MaterialbaumRollenpapiere2Panel(MsFrame parent) {
	super(parent);
}
}
