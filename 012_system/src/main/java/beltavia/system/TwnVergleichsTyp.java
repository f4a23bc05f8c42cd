package beltavia.system;

public class TwnVergleichsTyp
{
}
