/*
 * Frame for entering a new Laufrichtung. It holds a NeueLaufrichtungPanel in the NW slot above its
 * button bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueLaufrichtungFrameGenerated;

public class NeueLaufrichtungFrame
extends NeueLaufrichtungFrameGenerated {
public NeueLaufrichtungFrame () {
	super () ;
	setInitialSize ( 500, 200 ) ;
}
/**
 * The title is set by assigning the inherited title field.
 */
public void setTitle () { title = "Neue Laufrichtung" ; } 
public static void main ( String [] args) {  
	NeueLaufrichtungFrame mam 
		= new NeueLaufrichtungFrame () ;
	System . out . println ( "Dummy: " + mam. toString()) ;
	mam . initMenusAndListener  () ;
	mam . start () ;
}
/**
 * Panels are added before calcPanelPositions and getTheData, the same order used by the other
 * frames here.
 */
public void initPanels () {
	addPanel ( new NeueLaufrichtungPanel (this) , "NW" ) ;
	addFrameButtonPanel ( new NeueLaufrichtungFrameButtonsPanel (this) ) ;
	calcPanelPositions () ;
	getTheData () ;
}
}
