/*
 * Sheet-group panel variant for multi-page products: the page count is a labelled integer field,
 * while open format and folding scheme are created as bare components without labels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;

public class BlattgruppeMehrseitigPanel extends BlattgruppePanel {
public BlattgruppeMehrseitigPanel() {
}


public BlattgruppeMehrseitigPanel(MsFrame parent) {
    super(parent) ;
}


/**
 * Runs inside the base initComponents, before endformat and the paper fields are laid out.
 */
public void initVariableComponents() {
  anzahlSeiten          =  newInteger ("Anzahl Seiten",0,0, 2);
  infoBlaetter        =  newInfo ("",2,0,3);
  offenesFormat = new MsFormatFieldComboBox(this) ;
  seitenDesFalzschemas         = new MsDropDownList(this);
}
}
