package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VoreinstellungAusgabeOptionenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

/**
 * Preset for output options. It moves the report settings to and from a ParameterHashtable, so an
 * edit dialog can show them and write them back.
 */
public class VoreinstellungAusgabeOptionen 
				extends VoreinstellungAusgabeOptionenGenerated
{
				
				/** Standardkonstruktor */
				public VoreinstellungAusgabeOptionen() 
				{
				}
				
				/** Konstruktor. 
								* @param id Id von VoreinstellungAusgabeOptionen
			*/
				public VoreinstellungAusgabeOptionen(Integer id) 
				{
								// Loads or binds the preset with the given id through the
								// generated base class. Unlike the collection constructor, it does
								// not register the object with the database.
								super(id);
				}
				
				/** spezieller Erzeugungskonstruktor. Dieser wird normalerweise angesprochen, um eine 
								* Subklasse im Konstruktor einer Sammlung zu erzeugen und das Objekt in die 
								* Sammlung aufzunehmen. 
								* @param sammlung ersatzspeicher Klasse, die das Objekt enthält. Wird in der übergeordneten 
								* Klasse benötigt.
		*/
				public VoreinstellungAusgabeOptionen(MsObject sammlung) 
				{
								// The base class must link the object to its collection before it
								// is added to the calculation's database. Otherwise the object
								// would be registered without its parent.
								super(sammlung);
									// Füge das Objekt der Datenbank hinzu
									((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
				}
				
				/** Hauptfunktion zum Testen der Klasse. */
				public static void main(String[] args) 
				{
								VoreinstellungAusgabeOptionen v = new VoreinstellungAusgabeOptionen();
								System.out.println("Dummy: "+v.toString());
				}
				
				
				/** Diese Methode gibt Ersatzspeicher Klasse zurück, welches dieses Objekt führt. */
				public MsObject getSqlParent()
				{
								// The owning collection serves as the SQL parent, so storage
								// follows the collection that holds this object.
								return parent();
				}

				/** Information über unbekannten Klasse */
				public String infoString()
				{
								return super.infoString();
				}

				/** Die Methode kopiert die Doten des Objektes in einen Pagameter-Hastable und gibt den
		* Hastable zurück. 
		* @return Hastable mit den Komponentendaten
		*/
		public ParameterHashtable getTheDataForKalkParameter()
				{
								// Names come in type/name pairs. Every key written below must be
								// declared here with the matching type. "queryMehrereKomponenten"
								// is declared but never filled here.
								ParameterHashtable param = new ParameterHashtable(
																	 new String[] { "NamedObjectId", "protokolform",
																																	"NamedObjectIds", "alleProtokolforme",
																																	"Boolean", "queryProduktionszeit",
										    																						"Boolean", "queryProduktionskosten",
										    																						"Boolean", "queryMitAuftragskopf",
																																									"Boolean", "queryMitProduktbeschreibung",
																																									"Boolean", "queryMehrereKomponenten",
																											});		
								
								// Vorbelegung für Auswertung: Stunden und Beträge
								param.putBoolean("queryProduktionszeit", getBeträgeUndStunden().queryStunden());
								// Hours and amounts are kept in one combined reference, so each
								// flag is read separately from it.
								param.putBoolean("queryProduktionskosten", getBeträgeUndStunden().queryBeträge()); 	 									 									 		
								
								// Alle Protokollformen
								param.putNamedObjectIds("alleProtokolforme", Kalkulation.getInstance().getBereicheParameter().getVorbelegungenBerichteKurzLangform().asNamedObjectIds());
								
								// Protokollform
								param.putNamedObjectId("protokolform", getBerichteKurzLangform().asNamedObjectId());
								
								// mit Auftragskopf 
								param.putBoolean("queryMitAuftragskopf", getQueryAuftragskopf());
								
								// mit Produktbeschreibung
								param.putBoolean("queryMitProduktbeschreibung", getQueryProduktbeschreibung()); 									 		
									
								// Only the keys filled above carry current values when the table
								// is returned.
								return param;
				} // getTheDataForKalkParameter()

	/** Die Methode schreibt die Daten aus dem ParameterHashtable zurück in die Komponentendaten. 
		* @param param Parameterhashtable
		*/
	public void storeTheDataForKalkParameter(ParameterHashtable param)
	{								
								// The four checks together cover each combination of the two flags
								// exactly once. For example, costs false and time true selects
								// "OhneBeträgeMitStunden". The reference is therefore always
								// replaced, never left unchanged.
								if (param.getBoolean("queryProduktionskosten").get() && param.getBoolean("queryProduktionszeit").get())
							    		this.setBeträgeUndStunden(Kalkulation.getInstance().getBereicheParameter().getMitBeträgenUndStunden());
								
								if (!param.getBoolean("queryProduktionskosten").get() && param.getBoolean("queryProduktionszeit").get())
							    		this.setBeträgeUndStunden(Kalkulation.getInstance().getBereicheParameter().getOhneBeträgeMitStunden());

								if (param.getBoolean("queryProduktionskosten").get() && !param.getBoolean("queryProduktionszeit").get())
							    		this.setBeträgeUndStunden(Kalkulation.getInstance().getBereicheParameter().getMitBeträgeOhneStunden());
								
								if (!param.getBoolean("queryProduktionskosten").get() && !param.getBoolean("queryProduktionszeit").get())
							    		this.setBeträgeUndStunden(Kalkulation.getInstance().getBereicheParameter().getOhneBeträgeOhneStunden());					
								
								// Protokollform
						  	this.setBerichteKurzLangform((VorbelegungBerichteKurzLangform)param.getTheObjectFromNamedObjectId("protokolform"));
								
								// mit Auftragskopf 
								this.setQueryAuftragskopf(param.getBoolean("queryMitAuftragskopf"));
								
								// mit Produktbeschreibung
								this.setQueryProduktbeschreibung(param.getBoolean("queryMitProduktbeschreibung")); 									 		
								
								// All fields are written back together with a single database
								// update after the reference and flags are set.
								this.updateDatabase();
	}
	
} // Class VoreinstellungAusgabeOptionen
