package beltavia.system.database;

public class SqlPreis
{
}
