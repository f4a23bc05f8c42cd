package beltavia.system.database;

public class SqlImportItem
{
}
