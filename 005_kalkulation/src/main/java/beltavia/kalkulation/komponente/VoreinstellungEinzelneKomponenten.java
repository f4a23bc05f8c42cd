/*
 * Holds preset values for individual components: trim margins in two sets (plain and DD),
 * Konfektionieren flags per product type, and the paper grain direction for two product groups.
 * getTheDataForKalkParameter copies these values into a ParameterHashtable, adding a title string
 * before each section. storeTheDataForKalkParameter reads the same keys back, writes them into the
 * linked preset objects, saves each of them with updateDatabase and finally saves this object
 * itself. The key strings are the only link between the two methods, so a key renamed in one must
 * be renamed in the other. Grain direction is kept as one object per group but passed as three
 * separate flags, one per option.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VoreinstellungEinzelneKomponentenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

/**
 * Every getter and setter called on this below is inherited from the generated base class; this
 * class only adds the parameter exchange and the database registration.
 */
public class VoreinstellungEinzelneKomponenten 
				extends VoreinstellungEinzelneKomponentenGenerated
{
				
				/** Standardkonstruktor */
				public VoreinstellungEinzelneKomponenten() 
				{
				}
				
				/** Konstruktor. 
								* @param id Id von VoreinstellungEinzelneKomponenten
			*/
				public VoreinstellungEinzelneKomponenten(Integer id) 
				{
								// Only forwards the id. Unlike the collection constructor, it does
								// not add the object to the Kalkulation database.
								super(id);
				}
				
				/** spezieller Erzeugungskonstruktor. Dieser wird normalerweise angesprochen, um eine 
								* Subklasse im Konstruktor einer Sammlung zu erzeugen und das Objekt in die 
								* Sammlung aufzunehmen. 
								* @param sammlung ersatzspeicher Klasse, die das Objekt enthält. Wird in der übergeordneten 
								* Klasse benötigt.
		*/
				public VoreinstellungEinzelneKomponenten(MsObject sammlung) 
				{
								// The parent collection goes to the base class first, so the
								// object is initialised before the next line adds it to the
								// database. The cast throws a ClassCastException if
								// Kalkulation.getKalkulation() does not return an
								// MsKomponentenObject.
								super(sammlung);
									// Füge das Objekt der Datenbank hinzu
									((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
				}
				
				/** Hauptfunktion zum Testen der Klasse. */
				public static void main(String[] args) 
				{
								// Uses the default constructor, so the test object has no
								// collection and is not registered in the database; only its
								// toString text is printed.
								VoreinstellungEinzelneKomponenten v = new VoreinstellungEinzelneKomponenten();
								System.out.println("Dummy: "+v.toString());
				}
				
				
				/** Diese Methode gibt Ersatzspeicher Klasse zurück, welches dieses Objekt führt. */
				public MsObject getSqlParent()
				{
								// Delegates to the inherited parent(); the override only makes
								// that value available under the name getSqlParent.
								return parent();
				}

				/** Information über unbekannten Klasse */
				public String infoString()
				{
								// Returns the inherited infoString unchanged.
								return super.infoString();
				}

				/** Die Methode kopiert die Doten des Objektes in einen Pagameter-Hastable und gibt den
		* Hastable zurück. 
		* @return Hastable mit den Komponentendaten
		*/
		public ParameterHashtable getTheDataForKalkParameter()
				{
								ParameterHashtable param;
								
								// The array alternates a type name and a key, giving 29 keys in
								// all: 1 title and 14 trim values, 1 title and 5 Konfektionieren
								// flags, and 2 titles with 3 grain flags each. Both methods depend
								// on these exact key strings.
								param = new ParameterHashtable(new String[] { 
																			 "String",  "titelBeschnitt",
																			 "Integer", "beschnittHeft",
																			 "Integer", "beschnittBroschur",
																			 "Integer", "beschnittBuch",
																			 "Integer", "beschnittSatz",
																			 "Integer", "beschnittFaltblatt",
																			 "Integer", "beschnittEinzelblatt",
																			 "Integer", "beschnittLoseblattwerk",
																			 
																			 "Integer", "beschnittHeftDD",
																			 "Integer", "beschnittBroschurDD",
																			 "Integer", "beschnittBuchDD",
																			 "Integer", "beschnittSatzDD",
																			 "Integer", "beschnittFaltblattDD",
																			 "Integer", "beschnittEinzelblattDD",
																			 "Integer", "beschnittLoseblattwerkDD",
																			 
																			 "String",  "titelKonfektionieren",
																			 "Boolean", "queryAVGKonfektionieren",
																			 "Boolean", "queryAVGKonfektionieren1",
																			 "Boolean", "queryAVGKonfektionieren2",
																			 "Boolean", "queryAVGKonfektionieren3",
																			 "Boolean", "queryAVGKonfektionieren4",
																			 
																			 "String",  "titelPapierlaufrichtung",
																			 "Boolean", "queryLaufrichtung",
																			 "Boolean", "queryLaufrichtung1",
																			 "Boolean", "queryLaufrichtung2",
																			 
																			 "String",  "titelPapierlaufrichtungSatz",
																			 "Boolean", "queryLaufrichtung3",
																			 "Boolean", "queryLaufrichtung4",
																			 "Boolean", "queryLaufrichtung5"});							
								
									// ---------------------------------------------------
									// Einstellungen fuer Komponente Beschnitt
									// ---------------------------------------------------         
								param.putString("titelBeschnitt", "Rundumbeschnitt in mm");
								// Seven trim values, one per product type, are read from the
								// VorbelegungBeschnitt preset. getVorbelegungBeschnitt() must
								// return a non-null object, because each line calls a getter on
								// its result.
								param.putInteger("beschnittHeft", this.getVorbelegungBeschnitt().getHeft());
								param.putInteger("beschnittBroschur", this.getVorbelegungBeschnitt().getBroschur());
								param.putInteger("beschnittBuch", this.getVorbelegungBeschnitt().getBuch());
								param.putInteger("beschnittSatz", this.getVorbelegungBeschnitt().getSatz());
								param.putInteger("beschnittFaltblatt", this.getVorbelegungBeschnitt().getFaltblatt());
								param.putInteger("beschnittEinzelblatt", this.getVorbelegungBeschnitt().getEinzelblatt());
								param.putInteger("beschnittLoseblattwerk", this.getVorbelegungBeschnitt().getLoseblattwerk());
								
								// The same seven product types are read from the separate DD
								// preset. The DD suffix keeps these keys apart from the plain trim
								// keys above.
								param.putInteger("beschnittHeftDD", this.getVorbelegungBeschnittDD().getHeft());
								param.putInteger("beschnittBroschurDD", this.getVorbelegungBeschnittDD().getBroschur());
								param.putInteger("beschnittBuchDD", this.getVorbelegungBeschnittDD().getBuch());
								param.putInteger("beschnittSatzDD", this.getVorbelegungBeschnittDD().getSatz());
								param.putInteger("beschnittFaltblattDD", this.getVorbelegungBeschnittDD().getFaltblatt());
								param.putInteger("beschnittEinzelblattDD", this.getVorbelegungBeschnittDD().getEinzelblatt());
								param.putInteger("beschnittLoseblattwerkDD", this.getVorbelegungBeschnittDD().getLoseblattwerk());
								
									// ---------------------------------------------------
									// Einstellungen Komponente Konfektionieren
									// ---------------------------------------------------         
								
								param.putString("titelKonfektionieren", "Konfektionieren");
								// The unsuffixed key belongs to Heft, and suffixes 1 to 4 map by
								// position to Broschur, Buch, Loseblattwerk and SätzeUndBlocks.
								// The numbers do not follow the product names, so
								// storeTheDataForKalkParameter must use the same order.
								param.putBoolean("queryAVGKonfektionieren", this.getVorbelegungKonfektionieren().getHeft());
								param.putBoolean("queryAVGKonfektionieren1", this.getVorbelegungKonfektionieren().getBroschur());
								param.putBoolean("queryAVGKonfektionieren2", this.getVorbelegungKonfektionieren().getBuch());
								param.putBoolean("queryAVGKonfektionieren3", this.getVorbelegungKonfektionieren().getLoseblattwerk());
								param.putBoolean("queryAVGKonfektionieren4", this.getVorbelegungKonfektionieren().getSätzeUndBlocks());
								
									// ---------------------------------------------------
									// Einstellungen Papierlaufrichtung Broschur, Buch
									// ---------------------------------------------------         
								param.putString("titelPapierlaufrichtung", "Papierlaufrichtung Broschur, Buch");
								
								// One stored direction object becomes three flags, one per option,
								// each taken from the object's own is-method. Unbestimmt has no
								// suffix, 1 is ParallelZumBund and 2 is ParallelZumKopf.
								param.putBoolean("queryLaufrichtung", this.getVbPapierlaufrichtungBroschurBuch().isUnbestimmt()); // Parameter Unbestimmt
								param.putBoolean("queryLaufrichtung1", this.getVbPapierlaufrichtungBroschurBuch().isParallelZumBund()); // Parameter Parallel zum Bund
								param.putBoolean("queryLaufrichtung2", this.getVbPapierlaufrichtungBroschurBuch().isParallelZumKopf()); // Parameter Parallel zum Kopf

									// ---------------------------------------------------
									// Einstellungen Papierlaufrichtung Saetze und Bloecke
									// ---------------------------------------------------         
								param.putString("titelPapierlaufrichtungSatz", "Papierlaufrichtung Sätze und Blocks");
								// Same three flags for the Sätze and Blocks group. Keys 3 to 5
								// continue the numbering so they don't clash with the first
								// group's keys.
								param.putBoolean("queryLaufrichtung3", this.getVbPapierlaufrichtungSätzeUndBlocks().isUnbestimmt());                // Parameter Unbestimmt
								param.putBoolean("queryLaufrichtung4", this.getVbPapierlaufrichtungSätzeUndBlocks().isParallelZumBund());                        // Parameter Parallel zum Bund
								param.putBoolean("queryLaufrichtung5", this.getVbPapierlaufrichtungSätzeUndBlocks().isParallelZumKopf());                        // Parameter Parallel zum Kopf

								// The title strings go only into the outgoing table;
								// storeTheDataForKalkParameter reads no title key back.
								return param;
				} // getTheDataForKalkParameter()

	/** Die Methode schreibt die Daten aus dem ParameterHashtable zurück in die Komponentendaten. 
		* @param param Parameterhashtable
		*/
	public void storeTheDataForKalkParameter(ParameterHashtable param)
	{								
									// ---------------------------------------------------
									// Einstellungen fuer Komponente Beschnitt
									// ---------------------------------------------------         
								this.getVorbelegungBeschnitt().setHeft(param.getInteger("beschnittHeft"));
								// Values come back under the same keys the read method wrote.
								// After all seven setters, the preset object is saved by its own
								// updateDatabase call, apart from the save of this object at the
								// end.
								this.getVorbelegungBeschnitt().setBroschur(param.getInteger("beschnittBroschur"));
								this.getVorbelegungBeschnitt().setBuch(param.getInteger("beschnittBuch"));
								this.getVorbelegungBeschnitt().setSatz(param.getInteger("beschnittSatz"));
								this.getVorbelegungBeschnitt().setFaltblatt(param.getInteger("beschnittFaltblatt"));
								this.getVorbelegungBeschnitt().setEinzelblatt(param.getInteger("beschnittEinzelblatt"));
								this.getVorbelegungBeschnitt().setLoseblattwerk(param.getInteger("beschnittLoseblattwerk"));
								((MsObject)this.getVorbelegungBeschnitt()).updateDatabase();

								// The DD preset is filled the same way and also saved on its own,
								// so its changes do not depend on the plain trim preset.
								this.getVorbelegungBeschnittDD().setHeft(param.getInteger("beschnittHeftDD"));
								this.getVorbelegungBeschnittDD().setBroschur(param.getInteger("beschnittBroschurDD"));
								this.getVorbelegungBeschnittDD().setBuch(param.getInteger("beschnittBuchDD"));
								this.getVorbelegungBeschnittDD().setSatz(param.getInteger("beschnittSatzDD"));
								this.getVorbelegungBeschnittDD().setFaltblatt(param.getInteger("beschnittFaltblattDD"));
								this.getVorbelegungBeschnittDD().setEinzelblatt(param.getInteger("beschnittEinzelblattDD"));
								this.getVorbelegungBeschnittDD().setLoseblattwerk(param.getInteger("beschnittLoseblattwerkDD"));
								((MsObject)this.getVorbelegungBeschnittDD()).updateDatabase();
								
									// ---------------------------------------------------
									// Einstellungen Komponente Konfektionieren
									// ---------------------------------------------------         
								this.getVorbelegungKonfektionieren().setHeft(param.getBoolean("queryAVGKonfektionieren"));
								// Uses the same positional mapping as the read method: suffix 1
								// Broschur, 2 Buch, 3 Loseblattwerk, 4 SätzeUndBlocks.
								this.getVorbelegungKonfektionieren().setBroschur(param.getBoolean("queryAVGKonfektionieren1"));
								this.getVorbelegungKonfektionieren().setBuch(param.getBoolean("queryAVGKonfektionieren2"));
								this.getVorbelegungKonfektionieren().setLoseblattwerk(param.getBoolean("queryAVGKonfektionieren3"));
								// After the Konfektionieren preset is saved, each grain direction
								// is set by checking its three flags in the order Unbestimmt,
								// Bund, Kopf. If more than one flag is true, the last one checked
								// wins; for example, Unbestimmt and Kopf both true stores
								// ParallelZumKopf. If none is true, the earlier direction is kept.
								// The closing updateDatabase saves this object's own references,
								// including the chosen directions.
								this.getVorbelegungKonfektionieren().setSätzeUndBlocks(param.getBoolean("queryAVGKonfektionieren4"));
								((MsObject)this.getVorbelegungKonfektionieren()).updateDatabase();

									// ---------------------------------------------------
									// Einstellungen Papierlaufrichtung Broschur, Buch
									// ---------------------------------------------------         
								if (param.getBoolean("queryLaufrichtung").get())
									this.setVbPapierlaufrichtungBroschurBuch(Kalkulation.getInstance().getBereicheParameter().getUnbestimmt());
                    // Parameter Unbestimmt
								if (param.getBoolean("queryLaufrichtung1").get())
									this.setVbPapierlaufrichtungBroschurBuch(Kalkulation.getInstance().getBereicheParameter().getParallelZumBund());
                    // Parameter Parallel zum Bund
								if (param.getBoolean("queryLaufrichtung2").get())
									this.setVbPapierlaufrichtungBroschurBuch(Kalkulation.getInstance().getBereicheParameter().getParallelZumKopf());
                    // Parameter Parallel zum Kopf
									
									// ---------------------------------------------------
									// Einstellungen Papierlaufrichtung Saetze und Bloecke
									// ---------------------------------------------------         
								if (param.getBoolean("queryLaufrichtung3").get())
									this.setVbPapierlaufrichtungSätzeUndBlocks(Kalkulation.getInstance().getBereicheParameter().getUnbestimmt());
                    // Parameter Unbestimmt
								if (param.getBoolean("queryLaufrichtung4").get())
									this.setVbPapierlaufrichtungSätzeUndBlocks(Kalkulation.getInstance().getBereicheParameter().getParallelZumBund());
                    // Parameter Parallel zum Bund
								if (param.getBoolean("queryLaufrichtung5").get())
									this.setVbPapierlaufrichtungSätzeUndBlocks(Kalkulation.getInstance().getBereicheParameter().getParallelZumKopf());
                    // Parameter Parallel zum Kopf
								this.updateDatabase();
	}
	
} // Class VoreinstellungEinzelneKomponenten
