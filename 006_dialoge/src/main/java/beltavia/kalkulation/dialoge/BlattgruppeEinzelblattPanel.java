/*
 * Sheet-group panel variant that creates its four variable fields as bare components built with
 * the panel as argument, not through the labelled newX helpers that the other variants use.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;

public class BlattgruppeEinzelblattPanel extends BlattgruppePanel {
public BlattgruppeEinzelblattPanel() {
}


public BlattgruppeEinzelblattPanel(MsFrame parent) {
    super(parent) ;
}


/**
 * Runs inside the base initComponents, before endformat is created; anzahlSeiten, offenesFormat
 * and seitenDesFalzschemas must be set here because the base fillWith and getInput read them.
 */
public void initVariableComponents() {
  anzahlSeiten = new IntTextField(this);
  infoBlaetter = new MsInfoField() ;
  offenesFormat = new MsFormatFieldComboBox(this) ;
  seitenDesFalzschemas = new MsDropDownList(this) ; 
}
}
