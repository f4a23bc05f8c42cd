/*
 * Protocol options panel that reports itself as external: its only change is queryExtern returning
 * true, which getInput stores under queryExtern.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class AusgabeDialogVorkalkulationsprotokollExternPanel
	extends AusgabeDialogVorkalkulationsprotokollPanel {
	
	public AusgabeDialogVorkalkulationsprotokollExternPanel() {
		super();
	}

	public AusgabeDialogVorkalkulationsprotokollExternPanel(MsFrame parent) {
		super(parent);
	}
    
    
    public boolean queryExtern() {
		return true;
	}    
    
    
}
