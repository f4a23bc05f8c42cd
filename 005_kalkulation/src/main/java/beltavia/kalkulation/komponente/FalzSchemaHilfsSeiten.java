package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;

/**
 * FalzSchemaHilfsSeiten bilden eine Komplette Seitenansicht des Falzschemas. (Eine Icon)
 */
public class FalzSchemaHilfsSeiten extends MsAbstractCollection {
	protected int lines;
	protected int cols;
public FalzSchemaHilfsSeiten() {
	super();
}
public FalzSchemaHilfsSeiten(Integer id) {
	super(id);
}
/**
 * @param falzSchema beltavia.kalkulation.komponente.FalzSchema
 */
public FalzSchemaHilfsSeiten(FalzSchema falzSchema) {
	super(falzSchema);
	lines = falzSchema.getZeilen().get();
	cols = falzSchema.getSpalten().get();
}
public FalzSchemaHilfsSeiten(MsObject parent) {
	super(parent);
}
public FalzSchemaHilfsSeiten(boolean modify) {
	super(modify);
}
/**
 * dreht alle Seiten in die Orientierung und sortiert sie neu
 * @return void
 */
public void calcForOrientierung(int defaultOrientierung) {
	/**
	 * Orientierung mit 0=Sued, 1=West, 2=Nord, 3=Ost
	 */
	if((defaultOrientierung%2)==1){
	// Default Orientierung Ost, West
		exchangeColsAndLines();
	}
	for(int i= 0;i<size();i++) {
		get(i).rotate(defaultOrientierung);
		get(i).setPosition(calcPosition(get(i).getPosition(),defaultOrientierung));
	}
	sortSeiten();
}
/**
 * calcPosition for falschende Rotation
 * @return beltavia.system.MsPoint
 * @param position beltavia.system.MsPoint
 * @param orientierung int
 */
public MsPoint calcPosition( MsPoint position, int orientierung) {
	int x = position.getX();
	int y = position.getY();
	if(orientierung == 1) {
		x = (cols-1) - position.getY();
		y = position.getX();
	}
	if(orientierung==2) {
		x=cols-position.getX()-1;
		y=lines-position.getY()-1; 
	}
	if(orientierung==3) {
		x=position.getY();
		y=lines-1-position.getX();
	}
	return new MsPoint(x,y);
}
public void exchangeColsAndLines() {
	int h;
	h = cols;
	cols = lines;
	lines = h;
}
public FalzSchemaHilfsSeite get(int n) {
	return (FalzSchemaHilfsSeite)elements.get(n);
}
/**
 * Spiegelt die Seiten an der X Achse
 * @return void
 */
public void mirrorX() {
		for(int i= 0;i<size();i++) {
			get(i).calcMirrorXPos(cols);
		} 	
}
public void mirrorY() {
	for(int i= 0;i<size();i++) {
		get(i).calcMirrorYPos(lines);
	}
}
/**
 * Search Line Col (x,y)
 * @return int
 * @param line int
 */
public int search(int line) {
	// A linear index is split into column and line, for example index 5 with cols=2 gives (1,2).
	int colLinien = line/cols;
	return search(line%cols,colLinien);
}
/**
 * Search Nth occurence of the seite which sits (first) on x,y
 * @return int
 * @param x int
 * @param y int
 */
public int search(int x, int y) {
	MsPoint pos = new MsPoint(x,y);
	for(int i = 0;i<size();i++) {
		if(get(i).getPosition().equals(pos)) {
			return i;
		};
	}
	// When nothing is found, an error is logged and 0 is returned, so the caller swaps with the
	// first element.
	MsSystem.printError("FalzSchemaHilfsSeiten search - not found: "+x+", "+y);
	return 0;
}
public FalzSchemaHilfsSeite search(MsPoint point){
	for(int i = 0;i<size();i++) {
		if(get(i).getPosition().equals(point)) {
			return get(i);
		};
	}
	// When nothing is found, this falls back to the first page, and it needs a list that is not
	// empty.
	return get(0);
}
public void show() {
	
	String line;
	for(int i=0;i<size();i=i+cols) {
		line = "";
		for(int c=0;c<cols;c++) {
			// This assumes that size is a multiple of cols, and otherwise get goes past the end.
			line = line+" "+get(i+c).infoString();
		};
		MsSystem.println("Line: "+i/cols+" - "+line);
	};
	
}
public void sortSeiten() {
	// Position i in reading order is filled with the first page that sits on that cell. This is a
	// selection-style sort that assumes each cell is occupied once.
	for(int i=0;i<size();i++){
		/**
		 * Wir suchen immer nur nach der ersten Seite, mit der Position, also sortieren alle auf die ersten
		 */
		exchange(i,search(i));
	}
}
public void addSeite(FalzSchemaSeite falzSchemaSeite, int i, boolean queryVorderseite, int orientierung) {
	add(new FalzSchemaHilfsSeite(this,falzSchemaSeite,i,queryVorderseite,orientierung));
}
/**
 * @return int
 */
public int getCols() {
	return cols;
}
/**
 * @return int
 */
public int getLines() {
	return lines;
}
}
