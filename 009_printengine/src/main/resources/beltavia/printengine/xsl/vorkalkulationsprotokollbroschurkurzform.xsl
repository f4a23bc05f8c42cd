<?xml version="1.0" encoding="UTF-8"?>
<!-- Vorkalkulationsprotokoll Broschur (Kurzform): das Grundlayout dokument.xsl mit diesem Titel -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="dokument.xsl"/>
  <xsl:param name="titel" select="'Vorkalkulationsprotokoll Broschur (Kurzform)'"/>
</xsl:stylesheet>
