/*
 * Button panel for Rollenpapiere that inherits everything from the Bogenpapiere button panel
 * except the dialog name returned by getDialog.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

/**
 * Materialbaum für Rollenpapiere - Buttons
 */
public class MaterialbaumRollenpapiereFrameButtonsPanel extends MaterialbaumBogenpapiereFrameButtonsPanel {
/**
 * MaterialbaumRollenpapiereFrameButtonsPanel constructor comment.
 */
public MaterialbaumRollenpapiereFrameButtonsPanel() {
	super();
}
/**
 * MaterialbaumRollenpapiereFrameButtonsPanel constructor comment.
 */
public MaterialbaumRollenpapiereFrameButtonsPanel(MsFrame parent) {
	super(parent);
}
public String getDialog() {
	return "MaterialbaumRollenpapiereBenutzen";
}
}
