// Stand-in for the MyCareNet input reference of the eHealth connector: the request's own reference (not kept here).
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

public class InputReference {
}
