package beltavia.system;

public class TwnLegendenTyp
{
}
