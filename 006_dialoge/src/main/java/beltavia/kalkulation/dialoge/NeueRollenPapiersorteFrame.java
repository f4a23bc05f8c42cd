/*
 * Roll paper grade frame that takes all of its behaviour unchanged from NeuePapiersorteFrame.
 */
package beltavia.kalkulation.dialoge;

public class NeueRollenPapiersorteFrame extends NeuePapiersorteFrame {}
