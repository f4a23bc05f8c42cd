/*
 * Holds nine DTA_row objects for one record, each owned by this record through the parent passed
 * at creation. childs() appends the nine rows under fixed keys after the entries from
 * AbstractDTASatz. ivars() registers each row's class name and field name in the same order, so
 * statement order in both methods decides the order the fields are listed. Getters and setters
 * read and swap the row references directly, with no copying or loading.
 */
package beltavia.geldverkehr.komponente.generated;


public abstract class DTA_EGenerated extends beltavia.geldverkehr.komponente.AbstractDTASatz
{
	protected beltavia.geldverkehr.komponente.DTA_row _satzlänge;
	protected beltavia.geldverkehr.komponente.DTA_row _satzart;
	protected beltavia.geldverkehr.komponente.DTA_row _empty5;
	protected beltavia.geldverkehr.komponente.DTA_row _AnzahlSatzC;
	protected beltavia.geldverkehr.komponente.DTA_row _empty13;
	protected beltavia.geldverkehr.komponente.DTA_row _SummeFeld5;
	protected beltavia.geldverkehr.komponente.DTA_row _SummeFeld4;
	protected beltavia.geldverkehr.komponente.DTA_row _summeFeld12;
	protected beltavia.geldverkehr.komponente.DTA_row _empty9;
/**
 * Creates no rows, so every getter returns null until its setter runs, and childs() passes null
 * values for all nine keys.
 */
public DTA_EGenerated()
{

}
/**
 * Hands the id to AbstractDTASatz and, like the no-arg form, leaves all nine rows null.
 */
public DTA_EGenerated(Integer oid)
{
	super(oid);
}
/**
 * Only this constructor creates the rows, each a separate DTA_row with this record as parent, in
 * the order the fields are declared and later listed by childs().
 */
public DTA_EGenerated(beltavia.system.MsObject parent)
{
	super(parent);
	_satzlänge = new beltavia.geldverkehr.komponente.DTA_row(this);
	_satzart = new beltavia.geldverkehr.komponente.DTA_row(this);
	_empty5 = new beltavia.geldverkehr.komponente.DTA_row(this);
	_AnzahlSatzC = new beltavia.geldverkehr.komponente.DTA_row(this);
	_empty13 = new beltavia.geldverkehr.komponente.DTA_row(this);
	_SummeFeld5 = new beltavia.geldverkehr.komponente.DTA_row(this);
	_SummeFeld4 = new beltavia.geldverkehr.komponente.DTA_row(this);
	_summeFeld12 = new beltavia.geldverkehr.komponente.DTA_row(this);
	_empty9 = new beltavia.geldverkehr.komponente.DTA_row(this);
}
 public beltavia.geldverkehr.komponente.DTA_row getSatzlänge()
 {
 return _satzlänge;

 } 
 /**
  * Replaces the reference rather than writing into the old row; childs() reads the fields at call
  * time, so the next call reports the new row under "Satzlänge".
  */
 public void setSatzlänge(beltavia.geldverkehr.komponente.DTA_row satzlänge)
 {
 _satzlänge =  satzlänge;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getSatzart()
 {
 return _satzart;

 } 
 public void setSatzart(beltavia.geldverkehr.komponente.DTA_row satzart)
 {
 _satzart =  satzart;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getEmpty5()
 {
 return _empty5;

 } 
 public void setEmpty5(beltavia.geldverkehr.komponente.DTA_row empty5)
 {
 _empty5 =  empty5;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getAnzahlSatzC()
 {
 return _AnzahlSatzC;

 } 
 public void setAnzahlSatzC(beltavia.geldverkehr.komponente.DTA_row anzahlSatzC)
 {
 _AnzahlSatzC =  anzahlSatzC;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getEmpty13()
 {
 return _empty13;

 } 
 public void setEmpty13(beltavia.geldverkehr.komponente.DTA_row empty13)
 {
 _empty13 =  empty13;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getSummeFeld5()
 {
 return _SummeFeld5;

 } 
 public void setSummeFeld5(beltavia.geldverkehr.komponente.DTA_row summeFeld5)
 {
 _SummeFeld5 =  summeFeld5;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getSummeFeld4()
 {
 return _SummeFeld4;

 } 
 public void setSummeFeld4(beltavia.geldverkehr.komponente.DTA_row summeFeld4)
 {
 _SummeFeld4 =  summeFeld4;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getSummeFeld12()
 {
 return _summeFeld12;

 } 
 public void setSummeFeld12(beltavia.geldverkehr.komponente.DTA_row summeFeld12)
 {
 _summeFeld12 =  summeFeld12;
 } 

 public beltavia.geldverkehr.komponente.DTA_row getEmpty9()
 {
 return _empty9;

 } 
 public void setEmpty9(beltavia.geldverkehr.komponente.DTA_row empty9)
 {
 _empty9 =  empty9;
 } 
/**
 * Inherited entries come first, then the nine rows in declaration order; a new field has to be
 * added both here and in ivars() to appear in both lists.
 */
public beltavia.system.MsChilds childs()
{
	beltavia.system.MsChilds childs = super.childs();
	childs.add("Satzlänge",_satzlänge);
	childs.add("Satzart",_satzart);
	childs.add("Empty5",_empty5);
	childs.add("AnzahlSatzC",_AnzahlSatzC);
	childs.add("Empty13",_empty13);
	childs.add("SummeFeld5",_SummeFeld5);
	childs.add("SummeFeld4",_SummeFeld4);
	childs.add("SummeFeld12",_summeFeld12);
	childs.add("Empty9",_empty9);
	return childs;
}
/**
 * The names here mostly start lower case where childs() uses upper case, as "satzlänge" against
 * "Satzlänge"; AnzahlSatzC, SummeFeld5 and SummeFeld4 keep the same spelling in both lists.
 */
public beltavia.system.MsIvars ivars()
{  
	beltavia.system.MsIvars ivars = super.ivars();
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","satzlänge");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","satzart");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty5");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","AnzahlSatzC");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty13");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","SummeFeld5");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","SummeFeld4");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","summeFeld12");
	ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty9");
	return ivars;
}
/**
 * Adds nothing of its own; the text comes entirely from the superclass.
 */
public String infoString()
{
return super.infoString();

}
}
