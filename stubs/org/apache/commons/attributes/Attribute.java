/*
 * Stand-in for org.apache.commons.attributes.Attribute, which the served commons-attributes-api
 * 2.2 jar does not have; written from this project's callers (the $__attributeRepository classes
 * hold FieldAttribute instances in variables of this type and call nothing on them).
 */
package org.apache.commons.attributes;

/**
 * Marker for attribute objects kept in an attribute repository.
 */
public interface Attribute {
}
