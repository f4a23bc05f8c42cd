/*
 * Frame for entering a new Papierkategorie. It places a NeuePapierKategoriePanel in the NW slot
 * and adds its own button bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuePapierKategorieFrameGenerated;

public class NeuePapierKategorieFrame
extends NeuePapierKategorieFrameGenerated 
{
public NeuePapierKategorieFrame () {
	super () ;
	setInitialSize ( 380, 200 ) ;
}
public void setTitle () { title = "Neue Papierkategorie" ; } 
public static void main ( String [] args) {  
	NeuePapierKategorieFrame mam 
		= new NeuePapierKategorieFrame () ;
	System . out . println ( "Dummy: " + mam. toString()) ;
	mam . initMenusAndListener  () ;
	mam . start () ;
}
/**
 * The panel and the button bar are both added before positions are calculated, and data is loaded
 * only after that.
 */
public void initPanels () {
	addPanel ( new NeuePapierKategoriePanel (this) , "NW" ) ;
	addFrameButtonPanel ( new NeuePapierKategorieFrameButtonsPanel (this) ) ;
	calcPanelPositions () ;
	getTheData () ;
}
}
