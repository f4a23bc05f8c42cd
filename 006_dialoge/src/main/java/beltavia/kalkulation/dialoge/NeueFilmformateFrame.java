/*
 * Sets up the mass-entry frame for new film formats. It reuses the MaterialMasseneingabeFrame
 * steps to add a specification panel, a film parameter panel, the default values panel, a
 * prices-and-quantities panel and a button bar.
 */
package beltavia.kalkulation.dialoge;

public class NeueFilmformateFrame
extends MaterialMasseneingabeFrame {
public NeueFilmformateFrame () {
	super () ;
	setInitialSize ( 798, 580 ) ;
}
public String getTitle () { return " Neue Filmformate" ; } 
public void initPanels () {
	addPanel ( (spezifikationPanel = new NeuesMaterialSpezifikationPanel (this) ), "NW" ) ;
	addParameterPanel ( new NeuerFilmParameterPanel ( this) ) ;
	addDefaultwertePanel () ;
	addPanelPreiseUndMengenPanel ( new MaterialMasseneingabePreiseUndMengenPanel ( this ) ) ;
	buttonPanel = new MaterialMasseneingabeFrameButtonsPanel ( this ) ;
	addFrameButtonPanel ( buttonPanel ) ;
	// Positions are computed only after every panel and the button bar have been added, and
	// getTheData runs last on the finished layout.
	calcPanelPositions () ;
	getTheData () ;
}

public static void main ( String [] args) {  
	NeueFilmformateFrame mam 
		= new NeueFilmformateFrame () ;
	System . out . println ( "Dummy: " + mam. toString()) ;
	mam . initMenusAndListener  () ;
	mam . start () ;
}
}
