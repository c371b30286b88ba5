create table regions (id bigint primary key);
create table countries (code varchar primary key);
create table order_sources (id bigint primary key);
create table visitors (id identity, is_active boolean, first_name varchar, last_name varchar, email varchar);
create table addresses (id identity, visitor_id bigint, is_discrete boolean, is_active boolean, first_name varchar,
  last_name varchar, address_line1 varchar, city varchar, postal_code varchar, region_id bigint, country_code varchar);
create table orders (id identity, is_active boolean, external_id varchar, visitor_id bigint, billing_address_id bigint,
  shipping_address_id bigint, order_source_id bigint, tax decimal, shipping_price decimal);
create table payments (id identity, order_id bigint);
create table pending_payments (id identity, payment_id bigint, amount decimal);
create table received_payments (id identity, payment_id bigint, pending_payment_id bigint, amount decimal);
create table weight_units (name varchar primary key, kg_conversion double);
create table units (id bigint primary key, weight_amount double, weight_unit varchar);
create table package_attributes (owner_id bigint, name varchar, value varchar, primary key (owner_id, name));
create table app_variables (name varchar primary key, value varchar);

insert into regions values (1);
insert into countries values ('US');
insert into order_sources values (1);
insert into weight_units values ('KG', 1), ('LB', 2.20462);
