package beltavia.system.user;

public class Stammdaten
{
}
