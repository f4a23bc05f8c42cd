<?xml version="1.0" encoding="UTF-8"?>
<!--
  Kostenüberblick einer Komponente (AbstractKomponente.createKostenKomponenteAsXml): die Überschrift,
  dann eine Tabelle mit den Spalten des Kopfes (Fertigung, Material, Fremdkosten), eine Zeile je
  Bereich und die Zeilen Summen, Gesamtkosten und KostenProEinheit (fett).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:template match="/KostenueberblickKomponente">
    <html>
      <body>
        <font size="{FontSize}">
          <b><xsl:value-of select="ueberschrift"/></b>
          <table border="1" cellspacing="0" cellpadding="3">
            <tr>
              <xsl:for-each select="Komponente/header/key">
                <th><xsl:value-of select="."/></th>
              </xsl:for-each>
            </tr>
            <xsl:apply-templates select="Komponente/Bereiche/*"/>
          </table>
        </font>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="Bereich">
    <tr>
      <td><xsl:value-of select="titel"/></td>
      <xsl:call-template name="betraege"/>
    </tr>
  </xsl:template>

  <!-- Summen, Gesamtkosten, KostenProEinheit -->
  <xsl:template match="*">
    <tr>
      <td><b><xsl:value-of select="titel"/></b></td>
      <xsl:call-template name="betraege"/>
    </tr>
  </xsl:template>

  <xsl:template name="betraege">
    <td align="right"><xsl:value-of select="fertigung"/></td>
    <td align="right"><xsl:value-of select="material"/></td>
    <td align="right"><xsl:value-of select="fremdkosten"/></td>
  </xsl:template>
</xsl:stylesheet>
