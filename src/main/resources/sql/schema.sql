-- Schema of the lab databases that the library reads and writes, in its plainest working form.
-- Loaded by scripts/start-db.sh; every statement can run again on a loaded server.
-- Columns read by position keep their order: chip_test_info, chip_spec_info, scan_recipe,
-- pillar_plate_info (1-7 and 10). The result tables in vibrant_america_test_result and the order
-- bitmask columns of selected_test_list, pending_test_list and new_result_test_list are the lab's
-- data: each test_list row names its result table, its order column and its bit.

CREATE DATABASE IF NOT EXISTS `vibrant_test_tracking`;
CREATE DATABASE IF NOT EXISTS `tsp_test_raw_data`;
CREATE DATABASE IF NOT EXISTS `tsp_test_unit_data`;
CREATE DATABASE IF NOT EXISTS `tsp_test_qc_data`;
CREATE DATABASE IF NOT EXISTS `vibrant_test_raw_data`;
CREATE DATABASE IF NOT EXISTS `vibrant_test_unit_data`;
CREATE DATABASE IF NOT EXISTS `vibrant_qc_tracking`;
CREATE DATABASE IF NOT EXISTS `vibrant_america_information`;
CREATE DATABASE IF NOT EXISTS `vibrant_america_test_result`;
CREATE DATABASE IF NOT EXISTS `vibrant_order_tracking`;
CREATE DATABASE IF NOT EXISTS `test`;

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`chip_feature_group_info` (
  `feature_group_name` VARCHAR(64) PRIMARY KEY, `feature_group_x_y` TEXT);

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`chip_test_info` (
  `chip_name` VARCHAR(64), `test_name` VARCHAR(64), `test_id` INT, `feature_group_name` VARCHAR(64),
  `channel_id` INT, `cal_count` INT, `pos_count` INT, `neg_count` INT);

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`chip_spec_info` (
  `chip_pattern_name` VARCHAR(64) PRIMARY KEY, `feature_size` DOUBLE, `feature_pitch` DOUBLE,
  `feature_count` INT, `feature_max` DOUBLE, `feature_min` DOUBLE, `s_mark_size` DOUBLE,
  `s_mark_pitch` DOUBLE, `s_mark_count` INT, `s_mark_dis` DOUBLE, `s_mark_max` DOUBLE,
  `s_mark_min` DOUBLE, `threshold` DOUBLE, `chip_size` DOUBLE, `feature_num_in_row` INT,
  `feature_num_in_col` INT);

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`scan_recipe` (
  `chip_layout_type` INT PRIMARY KEY, `plate_recipe` VARCHAR(255), `chip_recipe` VARCHAR(255),
  `focus_recipe` VARCHAR(255), `focus_file` VARCHAR(255));

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`pillar_plate_info` (
  `pillar_plate_id` VARCHAR(64) PRIMARY KEY, `inventory_barcode` VARCHAR(64), `plate_type` VARCHAR(16),
  `scan_recipe` INT, `plate_name` VARCHAR(64), `assemble_time` DATETIME, `status` VARCHAR(64),
  `operator` VARCHAR(64), `note` VARCHAR(255), `well_plate_id` VARCHAR(64));

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`pillar_info` (
  `pillar_plate_id` VARCHAR(64), `chip_id` INT, `wafer_id` VARCHAR(64), `disease_name` VARCHAR(64),
  `chip_pattern_name` VARCHAR(64), `test_type` VARCHAR(64), `chip_centre_x` DOUBLE, `chip_centre_y` DOUBLE);

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`well_plate_info` (
  `well_plate_id` VARCHAR(64) PRIMARY KEY, `plate_type` VARCHAR(16), `aliquot_time` DATETIME,
  `status` VARCHAR(64));

CREATE TABLE IF NOT EXISTS `vibrant_test_tracking`.`well_info` (
  `well_plate_id` VARCHAR(64), `well_row` VARCHAR(4), `well_col` INT, `julien_barcode` VARCHAR(64));

CREATE TABLE IF NOT EXISTS `tsp_test_raw_data`.`test_raw_data` (
  `julien_barcode` VARCHAR(64), `pillar_plate_id` VARCHAR(64), `error_code` VARCHAR(64),
  `dgpiga` VARCHAR(32), `dgpigg` VARCHAR(32), `ttgiga` VARCHAR(32), `ttgigg` VARCHAR(32),
  `jo1` VARCHAR(32), `rf` VARCHAR(32), `rnp` VARCHAR(32), `scl_70` VARCHAR(32), `sm` VARCHAR(32),
  `ssa_ro` VARCHAR(32), `ssb_la` VARCHAR(32), `N3INDEX` VARCHAR(32), `N6TOT` VARCHAR(32),
  `N3TOT` VARCHAR(32), `N6AA` VARCHAR(32), `N6LA` VARCHAR(32), `N3DHA` VARCHAR(32),
  `N3DPA` VARCHAR(32), `N3EPA` VARCHAR(32), `N3ALA` VARCHAR(32), `COQ10` VARCHAR(32),
  `RT3` VARCHAR(32),
  PRIMARY KEY (`julien_barcode`, `pillar_plate_id`));

CREATE TABLE IF NOT EXISTS `tsp_test_unit_data`.`test_unit_data` (
  `julien_barcode` VARCHAR(64), `pillar_plate_id` VARCHAR(64), `error_code` VARCHAR(64),
  `dgpiga_unit` VARCHAR(32), `dgpigg_unit` VARCHAR(32), `ttgiga_unit` VARCHAR(32),
  `ttgigg_unit` VARCHAR(32), `jo1_unit` VARCHAR(32), `rf_unit` VARCHAR(32), `rnp_unit` VARCHAR(32),
  `scl_70_unit` VARCHAR(32), `sm_unit` VARCHAR(32), `ssa_ro_unit` VARCHAR(32),
  `ssb_la_unit` VARCHAR(32), `N3INDEX_unit` VARCHAR(32), `N6TOT_unit` VARCHAR(32),
  `N3TOT_unit` VARCHAR(32), `N6AA_unit` VARCHAR(32), `N6LA_unit` VARCHAR(32),
  `N3DHA_unit` VARCHAR(32), `N3DPA_unit` VARCHAR(32), `N3EPA_unit` VARCHAR(32),
  `N3ALA_unit` VARCHAR(32), `COQ10_unit` VARCHAR(32), `RT3_unit` VARCHAR(32),
  PRIMARY KEY (`julien_barcode`, `pillar_plate_id`));

CREATE TABLE IF NOT EXISTS `tsp_test_qc_data`.`test_qc_data` (
  `pillar_plate_id` VARCHAR(64), `test_name` VARCHAR(64),
  `cal_1` VARCHAR(32), `cal_2` VARCHAR(32), `cal_3` VARCHAR(32), `cal_4` VARCHAR(32),
  `cal_5` VARCHAR(32), `cal_6` VARCHAR(32), `cal_7` VARCHAR(32), `cal_8` VARCHAR(32),
  `cal_9` VARCHAR(32), `cal_10` VARCHAR(32), `pos_ctrl_1` VARCHAR(32), `pos_ctrl_2` VARCHAR(32),
  `pos_ctrl_3` VARCHAR(32), `pos_ctrl_4` VARCHAR(32), `pos_ctrl_5` VARCHAR(32),
  `neg_ctrl_1` VARCHAR(32), `neg_ctrl_2` VARCHAR(32), `neg_ctrl_3` VARCHAR(32),
  `neg_ctrl_4` VARCHAR(32), `neg_ctrl_5` VARCHAR(32), `cal1_error` VARCHAR(32),
  `cal2_error` VARCHAR(32), `cal3_error` VARCHAR(32), `cal4_error` VARCHAR(32),
  `cal5_error` VARCHAR(32), `cal6_error` VARCHAR(32), `cal7_error` VARCHAR(32),
  `cal8_error` VARCHAR(32), `cal9_error` VARCHAR(32), `cal10_error` VARCHAR(32),
  `pos1_error` VARCHAR(32), `pos2_error` VARCHAR(32), `pos3_error` VARCHAR(32),
  `pos4_error` VARCHAR(32), `pos5_error` VARCHAR(32), `neg1_error` VARCHAR(32),
  `neg2_error` VARCHAR(32), `neg3_error` VARCHAR(32), `neg4_error` VARCHAR(32),
  `neg5_error` VARCHAR(32),
  `operator` VARCHAR(64), `time` DATETIME, PRIMARY KEY (`pillar_plate_id`, `test_name`));

-- Package tests: the sub-tests are the raw table's columns from the third on.
CREATE TABLE IF NOT EXISTS `vibrant_test_raw_data`.`wheatzoomer` (
  `julien_barcode` VARCHAR(64), `plate_id` VARCHAR(64),
  `WZPOS` VARCHAR(32), `WZNEG` VARCHAR(32), `AGIGG` VARCHAR(32), `AGIGA` VARCHAR(32),
  `ABGIGG` VARCHAR(32), `ABGIGA` VARCHAR(32), `GGIGG` VARCHAR(32), `GGIGA` VARCHAR(32),
  `OGIGG` VARCHAR(32), `OGIGA` VARCHAR(32), `AZIGG` VARCHAR(32), `AZIGA` VARCHAR(32),
  `AAIGG` VARCHAR(32), `AAIGA` VARCHAR(32), `HMWIGG` VARCHAR(32), `HMWIGA` VARCHAR(32),
  `LMWIGG` VARCHAR(32), `LMWIGA` VARCHAR(32), `GIGG` VARCHAR(32), `GIGA` VARCHAR(32),
  `PRIGG` VARCHAR(32), `PRIGA` VARCHAR(32), `SEIGG` VARCHAR(32), `SEIGA` VARCHAR(32),
  `FIGG` VARCHAR(32), `FIGA` VARCHAR(32), `APIGG` VARCHAR(32), `APIGA` VARCHAR(32),
  `GLOIGG` VARCHAR(32), `GLOIGA` VARCHAR(32), `PUIGG` VARCHAR(32), `PUIGA` VARCHAR(32),
  `SOIGG` VARCHAR(32), `SOIGA` VARCHAR(32), `WGIGG` VARCHAR(32), `WGIGA` VARCHAR(32),
  `T3IGG` VARCHAR(32), `T3IGA` VARCHAR(32), `T6IGG` VARCHAR(32), `T6IGA` VARCHAR(32),
  PRIMARY KEY (`julien_barcode`, `plate_id`));
CREATE TABLE IF NOT EXISTS `vibrant_test_raw_data`.`gut_bacteria` (
  `julien_barcode` VARCHAR(64), `plate_id` VARCHAR(64), PRIMARY KEY (`julien_barcode`, `plate_id`));
CREATE TABLE IF NOT EXISTS `vibrant_test_raw_data`.`cardiax` (
  `julien_barcode` VARCHAR(64), `plate_id` VARCHAR(64), PRIMARY KEY (`julien_barcode`, `plate_id`));
CREATE TABLE IF NOT EXISTS `vibrant_test_unit_data`.`wheatzoomer_unit` (
  `julien_barcode` VARCHAR(64), `plate_id` VARCHAR(64), PRIMARY KEY (`julien_barcode`, `plate_id`));
CREATE TABLE IF NOT EXISTS `vibrant_test_unit_data`.`gut_bacteria_unit` (
  `julien_barcode` VARCHAR(64), `plate_id` VARCHAR(64), PRIMARY KEY (`julien_barcode`, `plate_id`));
CREATE TABLE IF NOT EXISTS `vibrant_qc_tracking`.`wheatzoomer_qc` (
  `pillar_plate_id` VARCHAR(64), `test_name` VARCHAR(64), PRIMARY KEY (`pillar_plate_id`, `test_name`));
CREATE TABLE IF NOT EXISTS `vibrant_qc_tracking`.`gut_bacteria` (
  `pillar_plate_id` VARCHAR(64), `test_name` VARCHAR(64), PRIMARY KEY (`pillar_plate_id`, `test_name`));

CREATE TABLE IF NOT EXISTS `vibrant_america_information`.`test_list` (
  `test_code` VARCHAR(64), `Result_Table_Name` VARCHAR(64), `Order_Table_Name` VARCHAR(64),
  `Index` INT);

CREATE TABLE IF NOT EXISTS `vibrant_america_information`.`sample_data` (
  `sample_id` INT PRIMARY KEY, `julien_barcode` VARCHAR(64) UNIQUE,
  `sample_processing_status` VARCHAR(64), `count_need_to_approve` INT NOT NULL DEFAULT 0);

CREATE TABLE IF NOT EXISTS `vibrant_america_information`.`selected_test_list` (
  `sample_id` INT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS `vibrant_america_information`.`pending_test_list` (
  `sample_id` INT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS `vibrant_america_information`.`new_result_test_list` (
  `sample_id` INT PRIMARY KEY);

CREATE TABLE IF NOT EXISTS `vibrant_order_tracking`.`sample_data` (
  `julien_barcode` VARCHAR(64), `disease_detail` VARCHAR(64), `run` INT);
