/*
 * Builds and renders the Ausfall- und Wartezeiten statistic. createStatistik takes the unassigned
 * Nachkalkulation and then every Nachkalkulation, and passes each one's getIstDatenAusfallZeit to
 * createVergleichsItems. That method keeps records inside the period (and, in one overload, of one
 * Kostenstelle) and adds each to the item that queryCreateItem finds or creates. bubbleSort then
 * orders the list, which appendAsXmlTo relies on. It walks the items once as a group-change report
 * over Abteilung, Kostenstelle and Position, plus a grand total.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class AusfallUndWartezeitenProKostenstelle extends AbstractSollIstVergleich  {

	public AusfallUndWartezeitenProKostenstelle(){
		super();
	}
	
	public AusfallUndWartezeitenProKostenstelle(boolean createSerialNumber) {
		super(createSerialNumber);
	}

	
	public AusfallUndWartezeitenProKostenstelle(Integer anInteger) {
		super(anInteger);
	}


	public AusfallUndWartezeitenProKostenstelle(MsObject parent) {
		super(parent);
	}
	


	@Override
	public void appendAsXmlTo(XmlElement parent) {
		appendTitleTo(parent);
		// One accumulator per grouping level plus one grand total, each wrapping a fresh item
		// bound to this list.
		StatistikSummenItem anPositionenSumme = new  StatistikSummenItem(new  AusfallUndWartezeitenProKostenstelleItem(this));
		StatistikSummeAbteilungItem anAbteilungSumme = new StatistikSummeAbteilungItem(new AusfallUndWartezeitenProKostenstelleItem(this));
		StatistikSummeGesamtItem anGesamtSumme = new StatistikSummeGesamtItem(new AusfallUndWartezeitenGesamt(this));
		AusfallUndWartezeiten  anAusfallUndWartezeiten = new AusfallUndWartezeiten(new AusfallUndWartezeitenProKostenstelleItem(this));

		boolean anPositionenChanged;
		boolean anAbteilungChanged;
		boolean anKostenstelleChanged;
		
		// These starting elements are not added to parent. Anything appended to them before the
		// first group change is opened never reaches the output.
		XmlElement xmlAbteilungsElement = new XmlElement("Abteilung",anAbteilungSumme.toString());
		XmlElement xmlKostenstellenElement = new XmlElement("Kostenstelle",anPositionenSumme.toString());
		XmlElement xmlZeitelement = new XmlElement("Position",anAusfallUndWartezeiten.toString());

		// A change at a higher level forces every lower level to close and reopen too. For
		// example, a new Abteilung with the same Kostenstelle and Position still flushes and
		// restarts the Position and Kostenstelle groups.
		for (int i = 0; i < size(); i++) {
			anPositionenChanged = !anAusfallUndWartezeiten.isSame(get(i).getPosition());
			 anKostenstelleChanged = !anPositionenSumme.isSame(get(i).getKostenstelle());
			 anAbteilungChanged = !anAbteilungSumme.isSame(get(i).getAbteilung());
			 
			 // Groups are closed innermost first (Position, Kostenstelle, Abteilung) and reopened
			 // outermost first. Each new element has to be created inside its parent level's
			 // freshly created element: Kostenstelle goes under the new Abteilung element and
			 // Position under the new Kostenstelle element.
			 if (anPositionenChanged || anKostenstelleChanged || anAbteilungChanged) {
				 anAusfallUndWartezeiten.appendAsXmlTo(xmlZeitelement);
				}
			 if (anKostenstelleChanged || anAbteilungChanged) { 
				 anPositionenSumme.appendAsXmlTo(xmlKostenstellenElement);
			 }
			 if (anAbteilungChanged) {
				 anAbteilungSumme.appendAsXmlTo(xmlAbteilungsElement);
				 anAbteilungSumme.initForAusfallPosition(get(i).getPosition(), get(i).getKostenstelle(), get(i).getZeitraum());
				    xmlAbteilungsElement = anAbteilungSumme.createXmlElement(parent);
				}
			 if (anKostenstelleChanged || anAbteilungChanged) {
				 anPositionenSumme.initForAusfallPosition(get(i).getPosition(), get(i).getKostenstelle(), get(i).getZeitraum());
				 xmlKostenstellenElement = anPositionenSumme.createXmlElement(xmlAbteilungsElement);
			 }
			 if (anPositionenChanged || anKostenstelleChanged || anAbteilungChanged) {
				 anAusfallUndWartezeiten.initForAusfallPosition(get(i).getPosition(), get(i).getKostenstelle(), get(i).getZeitraum());
				 xmlZeitelement = anAusfallUndWartezeiten.createXmlElement(xmlKostenstellenElement);
				}

			 // Runs for every item, after any group change. It feeds the item into all four
			 // accumulators and writes it under the current Position element.
			 anAusfallUndWartezeiten.addDaten(get(i));
			 anPositionenSumme.addDaten(get(i));
			 anAbteilungSumme.addDaten(get(i));
			 anGesamtSumme.addDaten(get(i));
			 get(i).appendAsXmlTo(xmlZeitelement);
			}
			
			// Flushes the groups still open after the last item, innermost first. The grand total
			// goes directly under parent. With an empty list the loop never runs and the three
			// level flushes go into the detached starting elements.
			anAusfallUndWartezeiten.appendAsXmlTo(xmlZeitelement);
			anPositionenSumme.appendAsXmlTo(xmlKostenstellenElement);
			anAbteilungSumme.appendAsXmlTo(xmlAbteilungsElement);
			anGesamtSumme.appendAsXmlTo(parent);
	}
	

	/**
	 * Writes the five column headers as repeated "key" elements under one "titel" element.
	 */
	public void appendTitleTo(XmlElement parent) {
		XmlElement xmlTitleElement = new XmlElement("titel");
		parent.addXmlElement(xmlTitleElement);
		xmlTitleElement.addXmlElement( new XmlElement("key","KOST"));
		xmlTitleElement.addXmlElement( new XmlElement("key","KOST NAME"));
		xmlTitleElement.addXmlElement( new XmlElement("key","Ausfall- und Wartezeiten"));
		xmlTitleElement.addXmlElement( new XmlElement("key","MM/JJ"));
		xmlTitleElement.addXmlElement( new XmlElement("key","h/min "));
	}




	/**
	 * Stores the period for the whole statistic before any item is built. Progress is sized to the
	 * number of Nachkalkulationen, and the unassigned Nachkalkulation is processed first without a
	 * progress step.
	 */
	public void createStatistik(MsDateRange aZeitraum) {
		zeitraum = aZeitraum;
		Nachkalkulationen nachkalkulationen = Nachkalkulation.getInstance().getNachkalkulationen();
	    sendMessageJobMaximum( nachkalkulationen.size() );
		createVergleichsItems( (AbstractNachkalkulation) Nachkalkulation.getInstance().getNichtZugeordneteNachkalkulation(), ((AbstractNachkalkulation)Nachkalkulation.getInstance().getNichtZugeordneteNachkalkulation()).getIstDatenAusfallZeit(), aZeitraum);
		for (int i = 0; i < nachkalkulationen.size(); i++) {
	      sendMessageJobProgress(1); 
	      createVergleichsItems((AbstractNachkalkulation) nachkalkulationen.get(i), ((AbstractNachkalkulation) nachkalkulationen.get(i)).getIstDatenAusfallZeit(),	aZeitraum);
	     }
		// The sort must run after all items exist, because appendAsXmlTo only detects groups
		// between neighbouring items.
		bubbleSort();
		 MsSystem.println( "AusfallUndWartezeiten... createStatistik Ende"); //$NON-NLS-1$
	 }

	/**
	 * Skips records whose date lies outside the period. Each kept record either joins the existing
	 * item for its date and record or starts a new one.
	 */
	public void createVergleichsItems(
			AbstractNachkalkulation anAbstractNachkalkulation,
			AvgDaten anAvgDaten, MsDateRange zeitraum) {
		for (int i = 0; i < anAvgDaten.size(); i++) {
			    if (zeitraum.dateWithin(anAvgDaten.getData(i).getDatum())) {
			      AbstractStatistikItem anStatistikItem = this.queryCreateItem(anAvgDaten.getData(i).getDatum(), anAvgDaten.getData(i));
			      anStatistikItem.addDaten(anAvgDaten.getData(i));
			    } 
			  }
	}

	/**
	 * Linear search that returns the first item whose isItemFor accepts the date and record.
	 * Otherwise it appends a new item built from them and returns it through last(). Every record
	 * rescans the list, so building n items costs on the order of n squared checks.
	 */
	public AbstractStatistikItem queryCreateItem(MsDate anMsDate,
			AbstractItem anAbstractItem) {
		for (int i = 0; i < this.size(); i++) {
		    if (get(i).isItemFor(anMsDate, anAbstractItem)) {
		      return get(i);
		    } 
		    
	      }

		this.add(new AusfallUndWartezeitenProKostenstelleItem(this, anMsDate, anAbstractItem));
		return this.last();
		
	}

	   /**
	    * Same flow as the period-only createStatistik, but each source is filtered to the given
	    * Kostenstelle.
	    */
	   public void createStatistik(MsDateRange aZeitraum, Kostenstelle kst) {
		    zeitraum = aZeitraum;
		    Nachkalkulationen nachkalkulationen = Nachkalkulation.getInstance().getNachkalkulationen();
		    sendMessageJobMaximum(nachkalkulationen.size());
		    createVergleichsItems( kst, 
		    		(AbstractNachkalkulation) Nachkalkulation.getInstance().getNichtZugeordneteNachkalkulation(), 
		    		((AbstractNachkalkulation)Nachkalkulation.getInstance().getNichtZugeordneteNachkalkulation()).getIstDatenAusfallZeit(), 
		    		aZeitraum);
		    for (int i = 0; i < nachkalkulationen.size(); i++) {
		      sendMessageJobProgress(1);
		      createVergleichsItems(kst,(AbstractNachkalkulation) nachkalkulationen.get(i),
							((AbstractNachkalkulation) nachkalkulationen.get(i)).getIstDatenAusfallZeit(),
							aZeitraum);
		    }
		    bubbleSort();
		    MsSystem.println("AusfallUndWartezeiten... createStatistik Ende");
		  }
	   
		public void createVergleichsItems(Kostenstelle aKostenstelle,AbstractNachkalkulation anAbstractNachkalkulation,AvgDaten anAvgDaten, final MsDateRange zeitraum) {
		 
		    for (int i = 0; i < anAvgDaten.size(); i++) {
		      // A record counts only if its date is in the period and its Kostenstelle equals
		      // aKostenstelle; all other records add nothing.
		      if (zeitraum.dateWithin(anAvgDaten.getData(i).getDatum()) && 
		          anAvgDaten.getData(i).getKostenstelle().equals(aKostenstelle)) {
		        AbstractStatistikItem anStatistikItem = this.queryCreateItem(anAvgDaten.getData(i).getDatum(), anAvgDaten.getData(i));
		        anStatistikItem.addDaten(anAvgDaten.getData(i));
		      }
		    }
		  }

}
