package beltavia.system.database;

public class SqlRange
{
}
