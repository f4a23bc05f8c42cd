package beltavia.system.database;

public class SqlDateRange
{
}
