package beltavia.system.database;

public class SqlCollection
{
}
