/*
 * Keeps an ordered list of Falzbogen entries for the FalzBogenGruppe that is the parent, each
 * entry starting at a page and covering a Faktor of sheets. Sheet numbers are cumulative, so the
 * i-th entry covers the Faktor-many sheets after the sum of all earlier Faktors. getFalzbogen,
 * getFirstBogen(int), getFirstPage and the getBögen methods each work this out again by walking
 * the list. calcConnection and initData rebuild the list from MsPoints, whose X is a start page
 * and whose Y is a sheet count. Group data is read only after the parent has been loaded through
 * the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Falzbuf6genGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class Falzbuf6gen extends Falzbuf6genGenerated {
	/**
	 * Constructor for Falzbüfe.
	 */
	public Falzbuf6gen() {
		super();
	}
	public Falzbuf6gen(Integer id) {
		super(id);
	}
	public Falzbuf6gen(MsObject parent) {
		super(parent);
	}
	public beltavia.system.MsIntegers asIntegers() {
		beltavia.system.MsIntegers list=new beltavia.system.MsIntegers();
		// Each entry is handed its own starting sheet number, so its integers continue the
		// numbering of the entries before it.
		for (int i=0;i<size();i++)
			list.addAll(get(i).asIntegers(getFirstBogen(i)));
		return list;
	}
	public beltavia.system.NamedObjectIds asTableIds() {
		beltavia.system.NamedObjectIds list=new beltavia.system.NamedObjectIds();
		for (int i=0;i<size();i++)
			list.addAll(get(i).asTableIds(getFirstBogen(i)));
		return list;
	}
	public  void calcConnection(){
		// Sorting comes first so that neighbours in page order can be merged, for example if
		// get(0).nextSeite() is 17 and get(1) starts at page 17 with Faktor 2, the first point's Y
		// grows by 2 instead of a new point opening.
		bubbleSort();
		int x=first().getAnzahlSeiten();
		MsPoints points= new MsPoints();
		points.add(new MsPoint(get(0).getSeiteAbsolute(),get(0).getFaktor().copy()));
		for (int i=1;i<size();i++){
			int k=get(i-1).nextSeite();	
			int q=get(i).getSeite().get();
			if (get(i-1).nextSeite()== (get(i).getSeite().get()))
				points.last().addY(get(i).getFaktor());
			else
				points.add(new MsPoint(get(i).getSeite(),get(i).getFaktor().copy()));
		}
		// Replaces every entry, including its database rows, with one entry per point, and faktor
		// 1 keeps the counts unchanged.
		initData(points,1);
	}
	public void createFalzbögen(int faktor,MsPoints points){
		for (int i=0;i<points.size();i++) 
			add(new Falzbogen(parent(),points.get(i).getX(),points.get(i).getY()/faktor));
	}
	public int getAnzahlBögen(){
		int count=0;
		for (int i=0;i<size();i++)
			count+=get(i).getFaktor().get();
		// An empty list or all-zero Faktors still counts as one sheet.
		return Math.max(1,count);
	}
	public int[] getBögenAsInt(){
		int count=getAnzahlBögen();
		int inx=0;
		int[] bögen= new int[count];
		for (int i=0;i<size();i++)
			for (int k=0;k<get(i).getFaktor().get();k++){
				// Each sheet is the entry's page plus its offset within the entry, for example
				// page 5 with Faktor 3 gives 5, 6 and 7.
				bögen[inx++]=get(i).getSeite().get()+k;
			}
		return bögen;
	}
	public int[] getBögenAsIntWith(int[] testwerte){
		int[] bögen =getBögenAsInt();
		int[] newbögen= new int[bögen.length+testwerte.length];
		for (int i=0;i<bögen.length;i++)
			newbögen[i]=bögen[i]; 
		for (int i=0;i<testwerte.length;i++)
			newbögen[bögen.length+i]=testwerte[i]; 
		
		// Sorting places the test values among the existing ones.
		beltavia.system.MsSystem.sortInts(newbögen);
		return newbögen;
	}
	public beltavia.system.NamedObjectIds getBögenAsNamedObjectIds(){
		NamedObjectIds ids=new NamedObjectIds();
		int count=0;
		for (int i=0;i<size();i++)
			for (int k=0;k<get(i).getFaktor().get();k++){
				// count runs across the whole list, so each id gets a sheet number that is unique
				// within it.
				ids.add(new NamedObjectId(get(i).rangeString(count, k),count,"Falzbogen"));
				count++;
			}
		return ids;
	}
	
	public beltavia.system.NamedObjectIds getBögenAsNamedObjectIdsOld(){
		int[] bögen=getBögenAsInt();
		NamedObjectIds ids =new NamedObjectIds();
		for (int i=0;i<bögen.length;i++){
		}
		return ids;		
	}

//	um zum Bogen den richtigen Falzbogen zu bekommen
	public Falzbogen getFalzbogen(int bogenNr){
		int count=0;
		for (int i=0;i<size();i++){
			// With Faktors 4 and 2 and bogenNr 5, the test 0+4>5 fails and count becomes 4, then
			// 4+2>5 returns the second entry, and a number past the end falls back to the first
			// entry.
			if (count+get(i).getFaktor().get()>bogenNr)
				return get(i);
			count+=get(i).getFaktor().get();
		}
		return first();
	}
	public Falzbogen getFalzbogenFromBogenNr(int bogenNr){
		// The sheet number becomes a page by multiplying it with twice the schema's page count,
		// and the first entry starting at or after that page is returned.
		int seite=bogenNr*2*getFalzBogenGruppe().getFalzSchema().anzahlSeiten();
		for (int i=0;i<size();i++)
			if (get(i).getSeite().get()>=seite)
				return get(i);
		return first();
	}
	public FalzBogenGruppe getFalzBogenGruppe(){
		// The parent is loaded before the cast so that its group data is present.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		return  (FalzBogenGruppe) parent();
	}
	public int getFirstBogen(){
		return 	getFalzBogenGruppe().getFirstBogen();
	}
	public int getFirstBogen(int inx){
		int vb=getFirstBogen();
		// With first sheet 3, Faktors 4 and 2, and inx 2, the result is 3+4+2 = 9.
		for (int i=0;i<inx;i++)
			vb+=get(i).getFaktor().get();
		return vb;
	}
	public int getFirstPage(int bogenNr){
		int count=0;
		for (int i=0;i<size();i++){
			int k=get(i).getFaktor().get();
			if (count+k>bogenNr){
				int seite=get(i).getSeite().get();
				// Each further sheet within an entry moves the page by the schema's page offset,
				// so an entry at page 1 reached with count 0, bogenNr 2 and offset 16 gives page
				// 33, and 0 is returned past the end.
				seite=seite+(bogenNr-count)*getFalzBogenGruppe().getSeitenOffsetDesFalzSchemas();					
				return seite;
			}
			else
				count+=k;
		}
		return 0;
	}
	public MsFormat getFormat(){
		return getFalzBogenGruppe().getFormat();
	}
	public int getIndexFromBogenNr(int bogenNr){
		int seite=bogenNr*getFalzBogenGruppe().getFalzSchema().anzahlSeiten();
		// Only components that are not a Heft or Buch double the page count.
		if (!getFalzBogenGruppe().getKomponente().isHeftOrBuch()){
			seite= seite*2;	
		}
		for (int i=0;i<size();i++){
			if (get(i).getSeite().get()>=seite)
				return i;
		}
		return 0;
	}
	public int getLastPage(int bogenNr){
		int seite=getFirstPage(bogenNr);
		// A Heft or Buch counts its last page back from the product's Umfang, otherwise it is the
		// first page plus two schema page counts minus one, so page 1 with 8 pages gives 16.
		if (getFalzBogenGruppe().getKomponente().isHeftOrBuch())
			return getFalzBogenGruppe().getProduktEingaben().calcUmfang()-seite-1;
		else
			return seite+2*getFalzBogenGruppe().getFalzSchema().anzahlSeiten()-1;
	}
	public String getRangeString(int bogenNr){
		Falzbogen fb=getFalzbogen(bogenNr);
		int inx=indexOf(fb);
		// bogenNr counts from the group's first sheet, getFirstBogen(inx) from the first group's.
		return fb.rangeString(bogenNr-getFirstBogen(inx)+getFirstBogen());
	}
	public void importData(ImportedData data,beltavia.system.xmlmessages.XmlElement xmlAnswer ) {
		// A new entry is created for the group and appended, then filled from the import.
		add(new Falzbogen(getFalzBogenGruppe()));
		last().importData(data,xmlAnswer);
	}
	public String infoString(){
		return super.infoString();
	}
	public void initData(MsPoints points, int faktor) {
		removeAllElementsAlsoFromDatabase();
		for (int i=0;i<points.size();i++) {
			int count=points.get(i).getY()/faktor;
			int von=points.get(i).getX();
			add(new Falzbogen(parent(),von,count));
		}
	}
	static public void main(String[] args) {
		int[] ii={1,2,7,8,3,4};
		beltavia.system.MsSystem.sortInts(ii);
		for (int i=0;i<ii.length;i++)
			MsSystem.println(""+ii[i]);
	}
	public void newSchema(FalzSchema schema) {
		// Each entry's page count is reset to twice the new schema's pages.
		for (int i=0;i<size();i++)
			get(i).newSeiten(2*schema.anzahlSeiten());
	}
	public boolean querySeitenOk(int seite) {
		
		for (int i=0;i<size();i++){
			get(i).getAnzahlSeiten();
			// The result is true only if every entry's page count is a multiple of seite, and a
			// seite of 0 makes the modulo throw an ArithmeticException.
			if (get(i).getAnzahlSeiten()%seite>0)
				return false;
		}
		return true;
	}
	public void showFalzBögen(){
		for (int i=0;i<size();i++){
			MsSystem.printError("Falzbogen: "+(i+1)+" Seite: "+get(i).getSeite());
			MsSystem.printError(get(i).infoString());
		}
	}
	public static void test(FalzBogenGruppe pe){
		Falzbuf6gen fb=new Falzbuf6gen(pe);
		// Two entries at pages 1 and 129 with counts 4 and 2 are checked against 8.
		fb.add(new Falzbogen(pe,1,4));
		fb.add(new Falzbogen(pe,129,2));
		MsSystem.println("querySeitenOk: "+fb.querySeitenOk(8));		
	}
}
