/*
 * Actual-cost list that filters its entries by date and sums cost fields. Each sum starts at an
 * MsAmount of zero, adds every element's amount, and rounds once at the end, so an empty list
 * yields zero.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AvgIstDatenGenerated;
import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitsDataGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;

public class AvgIstDaten extends AvgIstDatenGenerated {
	public AvgIstDaten() {
	}

	public AvgIstDaten(Integer id) {
		// Running this() before setId keeps construction identical to the default path, with only
		// the id assigned afterwards.
		this();
		setId(id);
	}

	public AvgIstDaten(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
                AvgIstDaten obj = new AvgIstDaten();
                System.out.println("Dummy: " + obj.toString());
        }

        public String infoString() {
                return super.infoString();
        }

		/**
		 * Erstellt eine Liste aller IstData s, die im übergebenen Zeitraum liegen.
		 * @param zeitraum
		 * @return
		 */
		public AvgIstDaten getDatenFürZeitraum(MsDateRange zeitraum) {
			AvgIstDaten ans = new AvgIstDaten();
			for (int i = 0; i < size(); i++) {
				// Unlike AvgDaten, entries are filtered by getDatum rather than by order date.
				// Matches are added to a new, parentless list.
				if (zeitraum.dateWithin(get(i).getDatum())) {
					ans.add(get(i));
				}
			}
			return ans;
		}



		public MsAmount getSummeEigenleistung() {
			MsAmount ans = new MsAmount(0);
			for (int i = 0; i < size(); i++) {
				ans.add(get(i).getIstKosten());
			}
			// Rounding after the loop, not per element, keeps the cents of individual amounts from
			// being rounded away one by one.
			ans.round();
			return ans;
		}

		public MsAmount getSummeLohnKosten() {
			MsAmount ans = new MsAmount(0);
			for (int i = 0; i < size(); i++) {
				// Each element must be a Tue4tigkeitsDataGenerated, or the cast throws a
				// ClassCastException.
				ans.add(((Tue4tigkeitsDataGenerated) get(i)).getLohnKosten());
			}
			ans.round();
			return ans;
		}


		/*--------------------------------------------------------------------------------*
		 * Berechnung der Summen
		 *--------------------------------------------------------------------------------*/
		public MsAmount getSummePlatzKosten() {
			MsAmount ans = new MsAmount(0);
			for (int i = 0; i < size(); i++) {
				// Same cast requirement as the wage sum. Here the per-element platz costs are
				// summed.
				ans.add(((Tue4tigkeitsDataGenerated) get(i)).getPlatzKosten());
			}
			ans.round();
			return ans;
		}


		public MsAmount getSummeVertriebsKosten() {
			MsAmount ans = new MsAmount(0);
			for (int i = 0; i < size(); i++) {
				ans.add(get(i).getIstKosten());
			}
			ans.round();
			return ans;
		}



}
