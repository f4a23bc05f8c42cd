/*
 * Dialog for entering and valuing a new width of a material, built on the mass-entry frame.
 * initPanels stacks five panels: the specification panel, the width parameter panel, default
 * values, prices and quantities, and the buttons. It then calculates positions and loads data.
 * setEnabledRegistrieren ties the register button to the completeness of three of those panels.
 * main starts the frame through a DialogManager rather than constructing it directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

/**
 *
 * Dialog zur Anlage und Bewertung einer neuen Breite eines Materials.
 *
 */

public class NeueBreiteFrame extends MaterialMasseneingabeFrame
{
/**
 * Konstruktor NeueBreiteFrame
 */
public NeueBreiteFrame ()
{
  super();
  //
  setInitialSize (798, 580);
}

/**
 * Methode getTitle
 */
public String getTitle ()
{
  // Returns the same caption that setTitle assigns, so changing one alone makes them differ.
  return "Neue Breite";
}

/**
 * Methode initPanels
 */
public void initPanels ()
{
  // spezifikationPanel and buttonPanel are kept in fields because setEnabledRegistrieren uses them
  // afterwards.
  addPanel (spezifikationPanel = new MaterialMasseneingabeSpezifikationPanel(this), "NW");
  addParameterPanel (new NeueBreiteMasseneingabeParameterPanel(this));
  addDefaultwertePanel (); 
  addPanelPreiseUndMengenPanel (new MaterialMasseneingabePreiseUndMengenPanel(this));
  addFrameButtonPanel (buttonPanel = new MaterialMasseneingabeFrameButtonsPanel (this));
  //
  calcPanelPositions(); 
  getTheData();
}

/**
 * main method to create runnable 
 */
public static void main (String args[])
{
  (new DialogManager("localhost","567","beltavia.kalkulation.dialoge.NeueBreiteFrame","kalkulation:1")).start();
}

public void setEnabledRegistrieren()
{
  // All three panels must be complete for the button to be enabled. && stops at the first
  // incomplete panel, so later panels are not queried. For example, a width of 0 keeps the button
  // disabled even when specification and prices are filled in.
  buttonPanel.setEnabledRegistrieren ( spezifikationPanel.queryComplete()
                                      &&preiseUndMengenPanel.queryComplete()
                                      &&    parameterPanel.queryComplete());
}

/**
 * Methode setTitle
 */
public void setTitle()
{
  title = "Neue Breite";
}

}
